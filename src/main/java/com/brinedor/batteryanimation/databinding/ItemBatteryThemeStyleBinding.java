/*
 * Declares the typed handle for the item_battery_theme_style layout: four view references and a
 * bindable, nullable Integer style. Every inflate overload and bind hand that layout id to the
 * data binding runtime and cast what it returns to this type. setStyle is left to the concrete
 * subclass, which records the change and schedules a rebind.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.thumbnailview.ThumbnailWrapperView;

public abstract class ItemBatteryThemeStyleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardHolder;

  @NonNull
  public final TextView icAd;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final ThumbnailWrapperView thumbBatteryTheme;

  /**
   * Holds the style variable; it stays null until setStyle runs, and getStyle returns it
   * unchanged, so readers must allow for null.
   */
  @Bindable
  protected Integer mStyle;

  protected ItemBatteryThemeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardHolder, TextView icAd, AppCompatImageView imgLock,
      ThumbnailWrapperView thumbBatteryTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolder = cardHolder;
    this.icAd = icAd;
    this.imgLock = imgLock;
    this.thumbBatteryTheme = thumbBatteryTheme;
  }

  public abstract void setStyle(@Nullable Integer style);

  @Nullable
  public Integer getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemBatteryThemeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the runtime's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatteryThemeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // caller adds the view later.
    return inflateInternal(inflater, R.layout.item_battery_theme_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatteryThemeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatteryThemeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflateInternal(inflater, R.layout.item_battery_theme_style, null, false, component);
  }

  @NonNull
  public static ItemBatteryThemeStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatteryThemeStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view is the root of
    // item_battery_theme_style.
    return (ItemBatteryThemeStyleBinding)bind(component, view, R.layout.item_battery_theme_style);
  }
}
