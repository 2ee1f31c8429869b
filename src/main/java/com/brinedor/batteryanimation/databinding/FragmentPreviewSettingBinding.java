/*
 * Binds the views of the fragment_preview_setting layout to typed, final fields, so callers can
 * reach each one without their own id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up every child view by resource id, in a fixed order, and
 * stops at the first one it cannot find, throwing with that id's resource name. Only when every
 * lookup succeeds does bind call the private constructor, so a returned instance never has a null
 * field. The top view of the tree is exposed through getRoot.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeWrapperView;
import com.suke.widget.SwitchButton;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot;
 * the view fields are public and final, fixed once bind has built the instance.
 */
public final class FragmentPreviewSettingBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the same battery_theme_view id that FragmentPreviewThemeBinding uses, but each
   * binding searches only its own view tree.
   */
  @NonNull
  public final BatteryThemeWrapperView batteryThemeView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ImageView btnCollapseHideAnimation;

  @NonNull
  public final AppCompatImageView btnDurationCollapse;

  @NonNull
  public final AppCompatImageView btnRingtone;

  /**
   * Java field names drop the underscores of the layout ids, so id cb_10s becomes cb10s and
   * option_10s becomes option10s; each field is still looked up by its own id.
   */
  @NonNull
  public final AppCompatImageView cb10s;

  @NonNull
  public final AppCompatImageView cb30s;

  @NonNull
  public final AppCompatImageView cb5s;

  @NonNull
  public final AppCompatImageView cbDoubleTap;

  @NonNull
  public final AppCompatImageView cbRepeat;

  @NonNull
  public final AppCompatImageView cbSingleTap;

  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final ConstraintLayout clHideAnimation;

  @NonNull
  public final ConstraintLayout clMusic;

  @NonNull
  public final ConstraintLayout clRingtone;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final FrameLayout collapsePreview;

  @NonNull
  public final LinearLayoutCompat containerDurationOptions;

  @NonNull
  public final LinearLayoutCompat containerHideAnimationOptions;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgPhoneFrame;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final FrameLayout option10s;

  @NonNull
  public final FrameLayout option30s;

  @NonNull
  public final FrameLayout option5s;

  @NonNull
  public final FrameLayout optionDoubleTap;

  @NonNull
  public final FrameLayout optionRepeat;

  @NonNull
  public final FrameLayout optionSingleTap;

  /**
   * SwitchButton comes from a third-party widget library, not the platform; if the view at
   * sw_music is some other class, bind fails with a ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public final SwitchButton swMusic;

  @NonNull
  public final SwitchButton swVoice;

  @NonNull
  public final FrameLayout themeContainer;

  /**
   * A Guideline is a View like the others, so it is found and checked in the same way even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHideAnimation;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvRingtone;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView txtDurationDescription;

  @NonNull
  public final TextView txtDurationState;

  @NonNull
  public final TextView txtHideAnimationState;

  @NonNull
  public final AppCompatTextView txtPreview;

  @NonNull
  public final TextView txtRingtoneTitle;

  @NonNull
  public final TextView txtVoiceDescription;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null. Many parameters share a type, such as the TextViews and FrameLayouts, so
   * swapping two arguments in the call in bind would still compile but wire fields to the wrong
   * views.
   */
  private FragmentPreviewSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryThemeWrapperView batteryThemeView, @NonNull TextView btnApply,
      @NonNull AppCompatImageView btnBack, @NonNull ImageView btnCollapseHideAnimation,
      @NonNull AppCompatImageView btnDurationCollapse, @NonNull AppCompatImageView btnRingtone,
      @NonNull AppCompatImageView cb10s, @NonNull AppCompatImageView cb30s,
      @NonNull AppCompatImageView cb5s, @NonNull AppCompatImageView cbDoubleTap,
      @NonNull AppCompatImageView cbRepeat, @NonNull AppCompatImageView cbSingleTap,
      @NonNull ConstraintLayout clDuration, @NonNull ConstraintLayout clHideAnimation,
      @NonNull ConstraintLayout clMusic, @NonNull ConstraintLayout clRingtone,
      @NonNull ConstraintLayout clVoice, @NonNull FrameLayout collapsePreview,
      @NonNull LinearLayoutCompat containerDurationOptions,
      @NonNull LinearLayoutCompat containerHideAnimationOptions,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgPhoneFrame,
      @NonNull FrameLayout nativeContainer, @NonNull FrameLayout option10s,
      @NonNull FrameLayout option30s, @NonNull FrameLayout option5s,
      @NonNull FrameLayout optionDoubleTap, @NonNull FrameLayout optionRepeat,
      @NonNull FrameLayout optionSingleTap, @NonNull SwitchButton swMusic,
      @NonNull SwitchButton swVoice, @NonNull FrameLayout themeContainer,
      @NonNull Guideline topBaseLine, @NonNull TextView tvDuration,
      @NonNull TextView tvHideAnimation, @NonNull TextView tvMusic, @NonNull TextView tvRingtone,
      @NonNull TextView tvVoice, @NonNull TextView txtDurationDescription,
      @NonNull TextView txtDurationState, @NonNull TextView txtHideAnimationState,
      @NonNull AppCompatTextView txtPreview, @NonNull TextView txtRingtoneTitle,
      @NonNull TextView txtVoiceDescription) {
    // Each assignment copies a reference; the binding holds the views but does not take them out
    // of their tree or change them.
    this.rootView = rootView;
    this.batteryThemeView = batteryThemeView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnCollapseHideAnimation = btnCollapseHideAnimation;
    this.btnDurationCollapse = btnDurationCollapse;
    this.btnRingtone = btnRingtone;
    this.cb10s = cb10s;
    this.cb30s = cb30s;
    this.cb5s = cb5s;
    this.cbDoubleTap = cbDoubleTap;
    this.cbRepeat = cbRepeat;
    this.cbSingleTap = cbSingleTap;
    this.clDuration = clDuration;
    this.clHideAnimation = clHideAnimation;
    this.clMusic = clMusic;
    this.clRingtone = clRingtone;
    this.clVoice = clVoice;
    this.collapsePreview = collapsePreview;
    this.containerDurationOptions = containerDurationOptions;
    this.containerHideAnimationOptions = containerHideAnimationOptions;
    this.imgBackground = imgBackground;
    this.imgPhoneFrame = imgPhoneFrame;
    this.nativeContainer = nativeContainer;
    this.option10s = option10s;
    this.option30s = option30s;
    this.option5s = option5s;
    this.optionDoubleTap = optionDoubleTap;
    this.optionRepeat = optionRepeat;
    this.optionSingleTap = optionSingleTap;
    this.swMusic = swMusic;
    this.swVoice = swVoice;
    this.themeContainer = themeContainer;
    this.topBaseLine = topBaseLine;
    this.tvDuration = tvDuration;
    this.tvHideAnimation = tvHideAnimation;
    this.tvMusic = tvMusic;
    this.tvRingtone = tvRingtone;
    this.tvVoice = tvVoice;
    this.txtDurationDescription = txtDurationDescription;
    this.txtDurationState = txtDurationState;
    this.txtHideAnimationState = txtHideAnimationState;
    this.txtPreview = txtPreview;
    this.txtRingtoneTitle = txtRingtoneTitle;
    this.txtVoiceDescription = txtVoiceDescription;
  }

  /**
   * Returns the exact view handed to bind, typed as ConstraintLayout so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the root therefore gets no layout params
   * from a parent container.
   */
  @NonNull
  public static FragmentPreviewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPreviewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view to it yet; this call always returns the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_preview_setting, parent, false);
    // Attaching here rather than in the inflate call keeps root pointing at the layout's top view,
    // which bind needs for its lookups and its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view field of the result comes from this bind step, so inflate fails in exactly the
    // same way as bind when a view is missing.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the required ids, not only on views made by
   * inflate. The root itself must be a ConstraintLayout; that cast happens only after every lookup
   * succeeds, so a wrong root type shows up as a ClassCastException, not as the missing-view
   * message.
   */
  @NonNull
  public static FragmentPreviewSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every break leaves this block without reaching the return, so control falls through to the
    // error code below, where id still holds the id that failed.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants and returns null when
      // nothing matches; the result is cast to the type of the variable it is assigned to.
      id = R.id.battery_theme_view;
      BatteryThemeWrapperView batteryThemeView = ViewBindings.findChildViewById(rootView, id);
      if (batteryThemeView == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several views are missing: if
      // both btn_apply and cb_5s are absent, only btn_apply is named.
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_collapse_hide_animation;
      ImageView btnCollapseHideAnimation = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapseHideAnimation == null) {
        break missingId;
      }

      id = R.id.btn_duration_collapse;
      AppCompatImageView btnDurationCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnDurationCollapse == null) {
        break missingId;
      }

      id = R.id.btn_ringtone;
      AppCompatImageView btnRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnRingtone == null) {
        break missingId;
      }

      id = R.id.cb_10s;
      AppCompatImageView cb10s = ViewBindings.findChildViewById(rootView, id);
      if (cb10s == null) {
        break missingId;
      }

      id = R.id.cb_30s;
      AppCompatImageView cb30s = ViewBindings.findChildViewById(rootView, id);
      if (cb30s == null) {
        break missingId;
      }

      id = R.id.cb_5s;
      AppCompatImageView cb5s = ViewBindings.findChildViewById(rootView, id);
      if (cb5s == null) {
        break missingId;
      }

      id = R.id.cb_double_tap;
      AppCompatImageView cbDoubleTap = ViewBindings.findChildViewById(rootView, id);
      if (cbDoubleTap == null) {
        break missingId;
      }

      id = R.id.cb_repeat;
      AppCompatImageView cbRepeat = ViewBindings.findChildViewById(rootView, id);
      if (cbRepeat == null) {
        break missingId;
      }

      id = R.id.cb_single_tap;
      AppCompatImageView cbSingleTap = ViewBindings.findChildViewById(rootView, id);
      if (cbSingleTap == null) {
        break missingId;
      }

      // Container views such as this ConstraintLayout are looked up like any leaf view; finding a
      // container does not stand in for finding the views inside it, which have their own checks.
      id = R.id.cl_duration;
      ConstraintLayout clDuration = ViewBindings.findChildViewById(rootView, id);
      if (clDuration == null) {
        break missingId;
      }

      id = R.id.cl_hide_animation;
      ConstraintLayout clHideAnimation = ViewBindings.findChildViewById(rootView, id);
      if (clHideAnimation == null) {
        break missingId;
      }

      id = R.id.cl_music;
      ConstraintLayout clMusic = ViewBindings.findChildViewById(rootView, id);
      if (clMusic == null) {
        break missingId;
      }

      id = R.id.cl_ringtone;
      ConstraintLayout clRingtone = ViewBindings.findChildViewById(rootView, id);
      if (clRingtone == null) {
        break missingId;
      }

      id = R.id.cl_voice;
      ConstraintLayout clVoice = ViewBindings.findChildViewById(rootView, id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.collapse_preview;
      FrameLayout collapsePreview = ViewBindings.findChildViewById(rootView, id);
      if (collapsePreview == null) {
        break missingId;
      }

      // LinearLayoutCompat is the AppCompat class; a plain LinearLayout at this id would not be
      // assignable and would throw a ClassCastException.
      id = R.id.container_duration_options;
      LinearLayoutCompat containerDurationOptions = ViewBindings.findChildViewById(rootView, id);
      if (containerDurationOptions == null) {
        break missingId;
      }

      id = R.id.container_hide_animation_options;
      LinearLayoutCompat containerHideAnimationOptions = ViewBindings.findChildViewById(rootView, id);
      if (containerHideAnimationOptions == null) {
        break missingId;
      }

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_phone_frame;
      AppCompatImageView imgPhoneFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneFrame == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.option_10s;
      FrameLayout option10s = ViewBindings.findChildViewById(rootView, id);
      if (option10s == null) {
        break missingId;
      }

      id = R.id.option_30s;
      FrameLayout option30s = ViewBindings.findChildViewById(rootView, id);
      if (option30s == null) {
        break missingId;
      }

      id = R.id.option_5s;
      FrameLayout option5s = ViewBindings.findChildViewById(rootView, id);
      if (option5s == null) {
        break missingId;
      }

      id = R.id.option_double_tap;
      FrameLayout optionDoubleTap = ViewBindings.findChildViewById(rootView, id);
      if (optionDoubleTap == null) {
        break missingId;
      }

      id = R.id.option_repeat;
      FrameLayout optionRepeat = ViewBindings.findChildViewById(rootView, id);
      if (optionRepeat == null) {
        break missingId;
      }

      id = R.id.option_single_tap;
      FrameLayout optionSingleTap = ViewBindings.findChildViewById(rootView, id);
      if (optionSingleTap == null) {
        break missingId;
      }

      id = R.id.sw_music;
      // As with every lookup, a view of the wrong class at this id fails with a ClassCastException
      // on this assignment rather than with a null result.
      SwitchButton swMusic = ViewBindings.findChildViewById(rootView, id);
      if (swMusic == null) {
        break missingId;
      }

      id = R.id.sw_voice;
      SwitchButton swVoice = ViewBindings.findChildViewById(rootView, id);
      if (swVoice == null) {
        break missingId;
      }

      id = R.id.theme_container;
      FrameLayout themeContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeContainer == null) {
        break missingId;
      }

      id = R.id.top_base_line;
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_hide_animation;
      TextView tvHideAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tvHideAnimation == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_ringtone;
      TextView tvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.txt_duration_description;
      TextView txtDurationDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationDescription == null) {
        break missingId;
      }

      id = R.id.txt_duration_state;
      TextView txtDurationState = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationState == null) {
        break missingId;
      }

      id = R.id.txt_hide_animation_state;
      TextView txtHideAnimationState = ViewBindings.findChildViewById(rootView, id);
      if (txtHideAnimationState == null) {
        break missingId;
      }

      id = R.id.txt_preview;
      // Declared as AppCompatTextView, a narrower type than the other text fields, so the view at
      // txt_preview must be of that class or a subclass.
      AppCompatTextView txtPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtPreview == null) {
        break missingId;
      }

      id = R.id.txt_ringtone_title;
      TextView txtRingtoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRingtoneTitle == null) {
        break missingId;
      }

      id = R.id.txt_voice_description;
      TextView txtVoiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceDescription == null) {
        break missingId;
      }

      // The root is cast only here, once all lookups have passed; the argument order must match
      // the constructor's parameter list exactly.
      return new FragmentPreviewSettingBinding((ConstraintLayout) rootView, batteryThemeView,
          btnApply, btnBack, btnCollapseHideAnimation, btnDurationCollapse, btnRingtone, cb10s,
          cb30s, cb5s, cbDoubleTap, cbRepeat, cbSingleTap, clDuration, clHideAnimation, clMusic,
          clRingtone, clVoice, collapsePreview, containerDurationOptions,
          containerHideAnimationOptions, imgBackground, imgPhoneFrame, nativeContainer, option10s,
          option30s, option5s, optionDoubleTap, optionRepeat, optionSingleTap, swMusic, swVoice,
          themeContainer, topBaseLine, tvDuration, tvHideAnimation, tvMusic, tvRingtone, tvVoice,
          txtDurationDescription, txtDurationState, txtHideAnimationState, txtPreview,
          txtRingtoneTitle, txtVoiceDescription);
    }
    // For example, if cl_music is the first view not found, id is R.id.cl_music here,
    // getResourceName gives a name of the form package:id/cl_music, and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers cannot catch a missing view separately from
    // other null failures by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
