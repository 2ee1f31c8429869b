/*
 * Declares the typed handle for the item_category_with_themes layout: five view references and a
 * bindable BatteryThemesAdapter. All inflate overloads and bind pass that layout id to the data
 * binding runtime and cast the result to this type. setAdapter is left to the concrete subclass,
 * which records the adapter and schedules a rebind that hands it to the RecyclerView.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.features.home.adapter.BatteryThemesAdapter;

public abstract class ItemCategoryWithThemesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerCategoryWithThemes;

  @NonNull
  public final AppCompatImageView imgCategoryThumb;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final RecyclerView rcvBatteryThemes;

  @NonNull
  public final TextView tvCategory;

  /**
   * Null until setAdapter runs, and getAdapter returns it as is, so a freshly inflated row binds a
   * null adapter on its first pass.
   */
  @Bindable
  protected BatteryThemesAdapter mAdapter;

  protected ItemCategoryWithThemesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerCategoryWithThemes,
      AppCompatImageView imgCategoryThumb, LinearLayout llCategory, RecyclerView rcvBatteryThemes,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCategoryWithThemes = containerCategoryWithThemes;
    this.imgCategoryThumb = imgCategoryThumb;
    this.llCategory = llCategory;
    this.rcvBatteryThemes = rcvBatteryThemes;
    this.tvCategory = tvCategory;
  }

  public abstract void setAdapter(@Nullable BatteryThemesAdapter adapter);

  @Nullable
  public BatteryThemesAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemCategoryWithThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the runtime's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryWithThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params but the caller
    // attaches the view; a RecyclerView view holder needs this form, since the RecyclerView adds
    // item views itself.
    return inflateInternal(inflater, R.layout.item_category_with_themes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryWithThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryWithThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflateInternal(inflater, R.layout.item_category_with_themes, null, false, component);
  }

  @NonNull
  public static ItemCategoryWithThemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryWithThemesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it is the root of item_category_with_themes.
    return (ItemCategoryWithThemesBinding)bind(component, view, R.layout.item_category_with_themes);
  }
}
