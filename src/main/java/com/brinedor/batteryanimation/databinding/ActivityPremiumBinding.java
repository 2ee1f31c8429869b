package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

/**
 * Binds activity_premium for IAPScreenActivity. The product list is drawn by Compose inside
 * composeView; the rest are the back button, the purchase button with its sweeping flash image,
 * and three text links.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFlashReward;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvManageSubctiptions;

  @NonNull
  public final TextView tvTermsAndConditions;

  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivFlashReward, @NonNull RelativeLayout rlContinue,
      @NonNull TextView tvContinue, @NonNull TextView tvManageSubctiptions,
      @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.ivBack = ivBack;
    this.ivFlashReward = ivFlashReward;
    this.rlContinue = rlContinue;
    this.tvContinue = tvContinue;
    this.tvManageSubctiptions = tvManageSubctiptions;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so the binding's root is always this layout's root.
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being looked up, so a break leaves it on the first missing one.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flash_reward;
      AppCompatImageView ivFlashReward = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashReward == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_manage_subctiptions;
      TextView tvManageSubctiptions = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubctiptions == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws
      // ClassCastException.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, composeView, ivBack,
          ivFlashReward, rlContinue, tvContinue, tvManageSubctiptions, tvTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
