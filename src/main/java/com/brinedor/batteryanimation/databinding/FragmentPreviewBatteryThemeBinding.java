/*
 * Declares the view handles and two bindable adapters for the battery theme preview layout,
 * leaving the adapter setters to a subclass. The constructor receives eighteen views, already
 * cast, plus the binding component and local field count, which go to the base class. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). The bind overloads go through the
 * base class bind and cast the result to this type. Callers read the adapters through
 * getColorAdapter and getStyleAdapter, which return whatever the subclass last stored.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeWrapperView;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.BatteryStyleAdapter;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.ColorPickerAdapter;

/**
 * Abstract: the class that actually pushes values into views is supplied elsewhere and created
 * through inflateInternal or bind.
 */
public abstract class FragmentPreviewBatteryThemeBinding extends ViewDataBinding {
  @NonNull
  public final BatteryThemeWrapperView batteryThemeView;

  @NonNull
  public final View bgLoading;

  @NonNull
  public final LinearLayout btnApply;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnPreview;

  @NonNull
  public final FrameLayout collapsePreview;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgPhoneFrame;

  @NonNull
  public final AppCompatImageView ivFavoriteButton;

  @NonNull
  public final AppCompatImageView ivIAP;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rcvBatteryStyle;

  @NonNull
  public final RecyclerView rcvColors;

  @NonNull
  public final FrameLayout themeContainer;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final AppCompatTextView txtPreview;

  @NonNull
  public final VideoView videoBackground;

  /**
   * Protected so the subclass setter can store into it. It stays null until setColorAdapter is
   * called.
   */
  @Bindable
  protected ColorPickerAdapter mColorAdapter;

  /**
   * Same pattern as mColorAdapter: written by the subclass's setStyleAdapter and read back by
   * getStyleAdapter.
   */
  @Bindable
  protected BatteryStyleAdapter mStyleAdapter;

  protected FragmentPreviewBatteryThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryThemeWrapperView batteryThemeView, View bgLoading,
      LinearLayout btnApply, AppCompatImageView btnBack, LinearLayout btnPreview,
      FrameLayout collapsePreview, AppCompatImageView imgBackground,
      AppCompatImageView imgPhoneFrame, AppCompatImageView ivFavoriteButton,
      AppCompatImageView ivIAP, LinearLayout llButton, LottieAnimationView lottieLoading,
      RecyclerView rcvBatteryStyle, RecyclerView rcvColors, FrameLayout themeContainer,
      Guideline topBaseLine, AppCompatTextView txtPreview, VideoView videoBackground) {
    // _localFieldCount sizes the base class's tracking of observable fields. The remaining
    // assignments only keep the passed views.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryThemeView = batteryThemeView;
    this.bgLoading = bgLoading;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnPreview = btnPreview;
    this.collapsePreview = collapsePreview;
    this.imgBackground = imgBackground;
    this.imgPhoneFrame = imgPhoneFrame;
    this.ivFavoriteButton = ivFavoriteButton;
    this.ivIAP = ivIAP;
    this.llButton = llButton;
    this.lottieLoading = lottieLoading;
    this.rcvBatteryStyle = rcvBatteryStyle;
    this.rcvColors = rcvColors;
    this.themeContainer = themeContainer;
    this.topBaseLine = topBaseLine;
    this.txtPreview = txtPreview;
    this.videoBackground = videoBackground;
  }

  /**
   * Implemented by the subclass, which is expected to store the adapter in mColorAdapter for
   * getColorAdapter to return.
   */
  public abstract void setColorAdapter(@Nullable ColorPickerAdapter colorAdapter);

  @Nullable
  public ColorPickerAdapter getColorAdapter() {
    return mColorAdapter;
  }

  public abstract void setStyleAdapter(@Nullable BatteryStyleAdapter styleAdapter);

  @Nullable
  public BatteryStyleAdapter getStyleAdapter() {
    return mStyleAdapter;
  }

  @NonNull
  public static FragmentPreviewBatteryThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise
   *  the default binding components will be used during inflate.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,
   * ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPreviewBatteryThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here. attachToRoot is honoured by inflateInternal rather than by this
    // class.
    return ViewDataBinding.<FragmentPreviewBatteryThemeBinding>inflateInternal(inflater, R.layout.fragment_preview_battery_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewBatteryThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the resulting root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise
   *  the default binding components will be used during inflate.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,
   * ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPreviewBatteryThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach: the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentPreviewBatteryThemeBinding>inflateInternal(inflater, R.layout.fragment_preview_battery_theme, null, false, component);
  }

  public static FragmentPreviewBatteryThemeBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise
   *  the default binding components will be used during inflate.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static FragmentPreviewBatteryThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind is looked up with this layout and its result cast to this type.
    return (FragmentPreviewBatteryThemeBinding)bind(component, view, R.layout.fragment_preview_battery_theme);
  }
}
