/*
 * Gives typed access to the views of the fragment_splash layout: a ConstraintLayout root, one
 * image view and two text views. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent only when asked, and then pass the root to bind. bind looks up each child
 * by id, in a fixed order. It either builds the binding from all three views or throws, naming the
 * first id it could not find.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSplashAnimation;

  @NonNull
  public final AppCompatTextView txtBattery;

  @NonNull
  public final AppCompatTextView txtLoading;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; that is why each
   * public field can be marked non-null.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSplashAnimation, @NonNull AppCompatTextView txtBattery,
      @NonNull AppCompatTextView txtLoading) {
    this.rootView = rootView;
    this.ivSplashAnimation = ivSplashAnimation;
    this.txtBattery = txtBattery;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value as the inflated view itself, because LayoutInflater
    // returns the parent when it attaches; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the labeled block with id still holding the failing id; later
    // lookups are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_splash_animation;
      AppCompatImageView ivSplashAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashAnimation == null) {
        break missingId;
      }

      id = R.id.txt_battery;
      AppCompatTextView txtBattery = ViewBindings.findChildViewById(rootView, id);
      if (txtBattery == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentSplashBinding((ConstraintLayout) rootView, ivSplashAnimation, txtBattery,
          txtLoading);
    }
    // getResourceName gives the full package:type/entry name, which makes the message readable
    // where a raw integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
