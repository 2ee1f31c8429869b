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
 * Data binding for layout_battery_theme_style_cute, the full-screen cute battery style. The layout
 * declares no variables; BatteryThemeViewCute inflates it into itself with attachToRoot true and
 * only reads the view fields.
 */
public abstract class LayoutBatteryThemeStyleCuteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBatteryCute;

  @NonNull
  public final AppCompatImageView imgBlurred;

  @NonNull
  public final AppCompatImageView imgCircle;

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

  protected LayoutBatteryThemeStyleCuteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBatteryCute, AppCompatImageView imgBlurred,
      AppCompatImageView imgCircle, AppCompatImageView imgWeatherCloud, MyTextClock tclDate,
      TextClock tclTime, AppCompatTextView txtBatteryPercentage, AppCompatTextView txtChargingState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBatteryCute = imgBatteryCute;
    this.imgBlurred = imgBlurred;
    this.imgCircle = imgCircle;
    this.imgWeatherCloud = imgWeatherCloud;
    this.tclDate = tclDate;
    this.tclTime = tclTime;
    this.txtBatteryPercentage = txtBatteryPercentage;
    this.txtChargingState = txtChargingState;
  }

  @NonNull
  public static LayoutBatteryThemeStyleCuteBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutBatteryThemeStyleCuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the single added child is bound, so the layout needs exactly one root
    // view, tagged layout/<name>_0.
    return ViewDataBinding.<LayoutBatteryThemeStyleCuteBinding>inflateInternal(inflater, R.layout.layout_battery_theme_style_cute, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBatteryThemeStyleCuteBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutBatteryThemeStyleCuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBatteryThemeStyleCuteBinding>inflateInternal(inflater, R.layout.layout_battery_theme_style_cute, null, false, component);
  }

  public static LayoutBatteryThemeStyleCuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise
   *  the default binding components will be used during inflate.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static LayoutBatteryThemeStyleCuteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBatteryThemeStyleCuteBinding)bind(component, view, R.layout.layout_battery_theme_style_cute);
  }
}
