/*
 * Gives typed access to the thirteen child views of the fragment_successfully layout under its
 * ConstraintLayout root. These include a BatteryThemeWrapperView, image buttons, frame containers,
 * a Lottie animation view, two RecyclerViews, text views and an ExoMedia VideoView. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and hand the root to bind.
 * bind resolves every id in declaration order and constructs the binding only when all of them are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeWrapperView;

public final class FragmentSuccessfullyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A project view class from the customview package, so bind's lookup must find exactly that type
   * under the id.
   */
  @NonNull
  public final BatteryThemeWrapperView batteryThemeView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final FrameLayout collapseDoneApply;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final RecyclerView rcvTheme;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView txtPreview;

  @NonNull
  public final AppCompatTextView txtToastState;

  /**
   * This is the ExoMedia VideoView, not android.widget.VideoView; the layout must declare that
   * class for the lookup's result to fit this field.
   */
  @NonNull
  public final VideoView videoBackground;

  /**
   * Reached only from bind once every lookup has returned non-null, so all thirteen public fields
   * are set and non-null for the binding's lifetime.
   */
  private FragmentSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryThemeWrapperView batteryThemeView, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnHome, @NonNull FrameLayout collapseDoneApply,
      @NonNull AppCompatImageView imgBackground, @NonNull LottieAnimationView lottieLoading,
      @NonNull FrameLayout nativeContainer, @NonNull RecyclerView rcvCategory,
      @NonNull RecyclerView rcvTheme, @NonNull AppCompatTextView tvOther,
      @NonNull AppCompatTextView txtPreview, @NonNull AppCompatTextView txtToastState,
      @NonNull VideoView videoBackground) {
    this.rootView = rootView;
    this.batteryThemeView = batteryThemeView;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.collapseDoneApply = collapseDoneApply;
    this.imgBackground = imgBackground;
    this.lottieLoading = lottieLoading;
    this.nativeContainer = nativeContainer;
    this.rcvCategory = rcvCategory;
    this.rcvTheme = rcvTheme;
    this.tvOther = tvOther;
    this.txtPreview = txtPreview;
    this.txtToastState = txtToastState;
    this.videoBackground = videoBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_successfully, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessfullyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every check below breaks to the error path with id naming the view just looked up. For
    // example, if rcv_category is absent, the first seven lookups succeed, id is left at
    // R.id.rcv_category, and the message names that id.
    missingId: {
      id = R.id.battery_theme_view;
      BatteryThemeWrapperView batteryThemeView = ViewBindings.findChildViewById(rootView, id);
      if (batteryThemeView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.collapse_done_apply;
      FrameLayout collapseDoneApply = ViewBindings.findChildViewById(rootView, id);
      if (collapseDoneApply == null) {
        break missingId;
      }

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.rcv_category;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.rcv_theme;
      RecyclerView rcvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcvTheme == null) {
        break missingId;
      }

      id = R.id.tv_other;
      AppCompatTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.txt_preview;
      AppCompatTextView txtPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtPreview == null) {
        break missingId;
      }

      id = R.id.txt_toast_state;
      AppCompatTextView txtToastState = ViewBindings.findChildViewById(rootView, id);
      if (txtToastState == null) {
        break missingId;
      }

      id = R.id.video_background;
      VideoView videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the twelfth and thirteenth
      // views are passed in the same order the constructor declares them.
      return new FragmentSuccessfullyBinding((ConstraintLayout) rootView, batteryThemeView, btnBack,
          btnHome, collapseDoneApply, imgBackground, lottieLoading, nativeContainer, rcvCategory,
          rcvTheme, tvOther, txtPreview, txtToastState, videoBackground);
    }
    // Runs only after a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
