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
 * Data binding for layout_battery_theme_style_default, the full-screen default battery style. The
 * layout declares no variables; BatteryThemeViewDefault inflates it into itself with attachToRoot
 * true and only reads the view fields.
 */
public abstract class LayoutBatteryThemeStyleDefaultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBlurred;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatImageView imgWeather;

  @NonNull
  public final MyTextClock tclDate;

  @NonNull
  public final TextClock tclTime;

  @NonNull
  public final AppCompatTextView txtBatteryPercentage;

  @NonNull
  public final AppCompatTextView txtChargingState;

  protected LayoutBatteryThemeStyleDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBlurred, AppCompatImageView imgCircle,
      AppCompatImageView imgWeather, MyTextClock tclDate, TextClock tclTime,
      AppCompatTextView txtBatteryPercentage, AppCompatTextView txtChargingState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBlurred = imgBlurred;
    this.imgCircle = imgCircle;
    this.imgWeather = imgWeather;
    this.tclDate = tclDate;
    this.tclTime = tclTime;
    this.txtBatteryPercentage = txtBatteryPercentage;
    this.txtChargingState = txtChargingState;
  }

  @NonNull
  public static LayoutBatteryThemeStyleDefaultBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutBatteryThemeStyleDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the single added child is bound, so the layout needs exactly one root
    // view, tagged layout/<name>_0.
    return ViewDataBinding.<LayoutBatteryThemeStyleDefaultBinding>inflateInternal(inflater, R.layout.layout_battery_theme_style_default, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBatteryThemeStyleDefaultBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutBatteryThemeStyleDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBatteryThemeStyleDefaultBinding>inflateInternal(inflater, R.layout.layout_battery_theme_style_default, null, false, component);
  }

  public static LayoutBatteryThemeStyleDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise
   *  the default binding components will be used during inflate.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static LayoutBatteryThemeStyleDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBatteryThemeStyleDefaultBinding)bind(component, view, R.layout.layout_battery_theme_style_default);
  }
}
