/*
 * Binds the activity_permission layout to typed fields. That layout holds the agree and no
 * buttons, an image plus title and description text for each permission topic, a native container
 * and a guideline. The inflate overloads create the tree and call bind. bind looks up all nineteen
 * children in declaration order and builds the binding only if every one is present. The first
 * missing id ends the search and is reported by resource name in a NullPointerException. Each
 * field is final and set once in the private constructor, so instances come only from bind.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

public final class ActivityPermissionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnAgree;

  public final AppCompatTextView btnNo;

  public final AppCompatImageView ivImageLayover;

  public final ImageView ivImageLockScreenDisplay;

  public final ImageView ivImageNotification;

  public final ImageView ivImagePermission;

  public final ImageView ivImageRunInBackground;

  public final FrameLayout nativePermissionContainer;

  /**
   * topBaseLine is a Guideline, which is itself a View with an id, so it is found and held like
   * the visible children.
   */
  public final Guideline topBaseLine;

  public final TextView tvLayover;

  public final TextView tvLayoverDescription;

  public final TextView tvLockScreenDisplay;

  public final TextView tvLockScreenDisplayDescription;

  public final TextView tvNotification;

  public final TextView tvNotificationDescription;

  public final TextView tvPermission;

  public final TextView tvPermissionDescription;

  public final TextView tvRunInBackground;

  public final TextView tvRunInBackgroundDescription;

  /**
   * Parameter order mirrors the field order and the argument list in bind; swapping two same-typed
   * arguments, such as two TextViews, would compile but bind the wrong views.
   */
  private ActivityPermissionBinding(ConstraintLayout rootView,
      AppCompatTextView btnAgree, AppCompatTextView btnNo,
      AppCompatImageView ivImageLayover, ImageView ivImageLockScreenDisplay,
      ImageView ivImageNotification, ImageView ivImagePermission,
      ImageView ivImageRunInBackground, FrameLayout nativePermissionContainer,
      Guideline topBaseLine, TextView tvLayover,
      TextView tvLayoverDescription, TextView tvLockScreenDisplay,
      TextView tvLockScreenDisplayDescription, TextView tvNotification,
      TextView tvNotificationDescription, TextView tvPermission,
      TextView tvPermissionDescription, TextView tvRunInBackground,
      TextView tvRunInBackgroundDescription) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnNo = btnNo;
    this.ivImageLayover = ivImageLayover;
    this.ivImageLockScreenDisplay = ivImageLockScreenDisplay;
    this.ivImageNotification = ivImageNotification;
    this.ivImagePermission = ivImagePermission;
    this.ivImageRunInBackground = ivImageRunInBackground;
    this.nativePermissionContainer = nativePermissionContainer;
    this.topBaseLine = topBaseLine;
    this.tvLayover = tvLayover;
    this.tvLayoverDescription = tvLayoverDescription;
    this.tvLockScreenDisplay = tvLockScreenDisplay;
    this.tvLockScreenDisplayDescription = tvLockScreenDisplayDescription;
    this.tvNotification = tvNotification;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvPermission = tvPermission;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvRunInBackground = tvRunInBackground;
    this.tvRunInBackgroundDescription = tvRunInBackgroundDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and is not attached anywhere.
   */
  public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind expects, rather than
    // the parent. Attaching is then done by addView only when requested, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPermissionBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves that id
    // for the message below. For example, if btn_no and tv_layover are both missing, the search
    // stops at btn_no, and later lookups never run.
    missingId: {
      id = R.id.btn_agree;
      // The generic lookup returns whatever view has this id, cast to the declared variable type.
      // A view of an unrelated class under btn_agree therefore throws ClassCastException here, not
      // the missing-view exception.
      AppCompatTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_no;
      AppCompatTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      // This lookup expects an AppCompatImageView, while the other image lookups accept any
      // ImageView. A plain ImageView under iv_image_layover would fail the cast.
      id = R.id.iv_image_layover;
      AppCompatImageView ivImageLayover = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLayover == null) {
        break missingId;
      }

      id = R.id.iv_image_lock_screen_display;
      ImageView ivImageLockScreenDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLockScreenDisplay == null) {
        break missingId;
      }

      id = R.id.iv_image_notification;
      ImageView ivImageNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivImageNotification == null) {
        break missingId;
      }

      id = R.id.iv_image_permission;
      ImageView ivImagePermission = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePermission == null) {
        break missingId;
      }

      id = R.id.iv_image_run_in_background;
      ImageView ivImageRunInBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRunInBackground == null) {
        break missingId;
      }

      id = R.id.native_permission_container;
      FrameLayout nativePermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativePermissionContainer == null) {
        break missingId;
      }

      // The guideline is required like every other child; a layout without top_base_line makes
      // bind throw even if all visible views exist.
      id = R.id.top_base_line;
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.tv_layover;
      TextView tvLayover = ViewBindings.findChildViewById(rootView, id);
      if (tvLayover == null) {
        break missingId;
      }

      id = R.id.tv_layover_description;
      TextView tvLayoverDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoverDescription == null) {
        break missingId;
      }

      id = R.id.tv_lock_screen_display;
      TextView tvLockScreenDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvLockScreenDisplay == null) {
        break missingId;
      }

      id = R.id.tv_lock_screen_display_description;
      TextView tvLockScreenDisplayDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLockScreenDisplayDescription == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_description;
      TextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_description;
      TextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_run_in_background;
      TextView tvRunInBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvRunInBackground == null) {
        break missingId;
      }

      id = R.id.tv_run_in_background_description;
      TextView tvRunInBackgroundDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRunInBackgroundDescription == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups are non-null. The cast requires the layout root to
      // be a ConstraintLayout, and the argument order must match the constructor.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnAgree, btnNo,
          ivImageLayover, ivImageLockScreenDisplay, ivImageNotification, ivImagePermission,
          ivImageRunInBackground, nativePermissionContainer, topBaseLine, tvLayover,
          tvLayoverDescription, tvLockScreenDisplay, tvLockScreenDisplayDescription,
          tvNotification, tvNotificationDescription, tvPermission, tvPermissionDescription,
          tvRunInBackground, tvRunInBackgroundDescription);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // name of the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
