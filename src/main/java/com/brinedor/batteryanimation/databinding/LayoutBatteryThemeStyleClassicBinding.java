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
 * Data binding for layout_battery_theme_style_classic, the full-screen classic battery style. The
 * layout declares no variables; BatteryThemeViewClassic inflates it into itself with attachToRoot
 * true and only reads the view fields.
 */
public abstract class LayoutBatteryThemeStyleClassicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final View line;

  @NonNull
  public final MyTextClock tclDate;

  @NonNull
  public final TextClock tclTime;

  @NonNull
  public final AppCompatTextView txtBatteryPercentage;

  protected LayoutBatteryThemeStyleClassicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgCircle, View line, MyTextClock tclDate,
      TextClock tclTime, AppCompatTextView txtBatteryPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCircle = imgCircle;
    this.line = line;
    this.tclDate = tclDate;
    this.tclTime = tclTime;
    this.txtBatteryPercentage = txtBatteryPercentage;
  }

  @NonNull
  public static LayoutBatteryThemeStyleClassicBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutBatteryThemeStyleClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the single added child is bound, so the layout needs exactly one root
    // view, tagged layout/<name>_0.
    return ViewDataBinding.<LayoutBatteryThemeStyleClassicBinding>inflateInternal(inflater, R.layout.layout_battery_theme_style_classic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBatteryThemeStyleClassicBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutBatteryThemeStyleClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBatteryThemeStyleClassicBinding>inflateInternal(inflater, R.layout.layout_battery_theme_style_classic, null, false, component);
  }

  public static LayoutBatteryThemeStyleClassicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise
   *  the default binding components will be used during inflate.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static LayoutBatteryThemeStyleClassicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBatteryThemeStyleClassicBinding)bind(component, view, R.layout.layout_battery_theme_style_classic);
  }
}
