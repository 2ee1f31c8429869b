package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.customview.MyTextClock;

/**
 * Data binding for layout_battery_theme_style_aurora, the full-screen aurora battery style. The
 * layout declares no variables; BatteryThemeViewAurora inflates it into itself with attachToRoot
 * true and only reads the view fields.
 */
public abstract class LayoutBatteryThemeStyleAuroraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAuroraFrame;

  @NonNull
  public final AppCompatImageView imgWeatherCloud;

  @NonNull
  public final MyTextClock tclDate;

  @NonNull
  public final TextClock tclTime;

  @NonNull
  public final AppCompatTextView txtBatteryPercentage;

  @NonNull
  public final AppCompatTextView txtChargingState;

  protected LayoutBatteryThemeStyleAuroraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgAuroraFrame, AppCompatImageView imgWeatherCloud,
      MyTextClock tclDate, TextClock tclTime, AppCompatTextView txtBatteryPercentage,
      AppCompatTextView txtChargingState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAuroraFrame = imgAuroraFrame;
    this.imgWeatherCloud = imgWeatherCloud;
    this.tclDate = tclDate;
    this.tclTime = tclTime;
    this.txtBatteryPercentage = txtBatteryPercentage;
    this.txtChargingState = txtChargingState;
  }

  @NonNull
  public static LayoutBatteryThemeStyleAuroraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate with DataBindingUtil's default component.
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
  public static LayoutBatteryThemeStyleAuroraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the single added child is bound, so the layout needs exactly one root
    // view, tagged layout/<name>_0.
    return ViewDataBinding.<LayoutBatteryThemeStyleAuroraBinding>inflateInternal(inflater, R.layout.layout_battery_theme_style_aurora, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBatteryThemeStyleAuroraBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutBatteryThemeStyleAuroraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBatteryThemeStyleAuroraBinding>inflateInternal(inflater, R.layout.layout_battery_theme_style_aurora, null, false, component);
  }

  public static LayoutBatteryThemeStyleAuroraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise
   *  the default binding components will be used during inflate.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static LayoutBatteryThemeStyleAuroraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBatteryThemeStyleAuroraBinding)bind(component, view, R.layout.layout_battery_theme_style_aurora);
  }
}
