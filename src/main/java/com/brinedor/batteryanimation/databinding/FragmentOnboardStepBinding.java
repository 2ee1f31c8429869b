/*
 * Gives typed access to the five required views of one onboarding step layout. inflate creates the
 * layout without attaching it, adds it to the parent only on request, and delegates to bind. bind
 * checks the views in order and stops at the first one that is absent. It then throws a
 * NullPointerException containing that view's resource name; otherwise it returns a binding
 * holding all five.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.batteryanimation.R;

public final class FragmentOnboardStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imgAppDescription;

  @NonNull
  public final AppCompatTextView txtOnboardDescription;

  @NonNull
  public final AppCompatTextView txtOnboardTitle;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  private FragmentOnboardStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imgAppDescription,
      @NonNull AppCompatTextView txtOnboardDescription, @NonNull AppCompatTextView txtOnboardTitle,
      @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.imgAppDescription = imgAppDescription;
    this.txtOnboardDescription = txtOnboardDescription;
    this.txtOnboardTitle = txtOnboardTitle;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is this layout's own root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_onboard_step, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardStepBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still set to
    // the missing view.
    missingId: {
      id = R.id.img_app_description;
      LottieAnimationView imgAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (imgAppDescription == null) {
        break missingId;
      }

      id = R.id.txt_onboard_description;
      AppCompatTextView txtOnboardDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardDescription == null) {
        break missingId;
      }

      id = R.id.txt_onboard_title;
      AppCompatTextView txtOnboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Last check: reaching the return means all five views were found.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new FragmentOnboardStepBinding((ConstraintLayout) rootView, imgAppDescription,
          txtOnboardDescription, txtOnboardTitle, view6, view7);
    }
    // Turns the numeric ID into its resource name, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
