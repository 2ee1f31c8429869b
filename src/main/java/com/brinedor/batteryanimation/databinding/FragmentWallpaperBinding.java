/*
 * Declares the data-binding contract for the fragment_wallpaper layout: four view fields and two
 * bindable adapter variables. Its setters are abstract, so the concrete subclass stores each
 * value, marks it dirty and schedules a rebind; the getters only read the stored fields. Each
 * static inflate and bind overload goes through ViewDataBinding using DataBindingUtil's default
 * component, and the overloads that take an explicit component are deprecated.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.features.wallpaper.adapter.WallpaperAdapter;
import com.brinedor.batteryanimation.ui.features.wallpaper.adapter.WallpaperCategoryAdapter;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvWallpaperCategory;

  @NonNull
  public final RecyclerView rcvWallpapers;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView tvWallpaper;

  /**
   * Protected so the subclass's setter can write it; stays null until setCategoryAdapter is
   * called, and may be set back to null.
   */
  @Bindable
  protected WallpaperCategoryAdapter mCategoryAdapter;

  @Bindable
  protected WallpaperAdapter mWallpaperAdapter;

  protected FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvWallpaperCategory, RecyclerView rcvWallpapers, Guideline topBaseLine,
      TextView tvWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvWallpaperCategory = rcvWallpaperCategory;
    this.rcvWallpapers = rcvWallpapers;
    this.topBaseLine = topBaseLine;
    this.tvWallpaper = tvWallpaper;
  }

  /**
   * Implementations must store the value, flag it for the next executeBindings pass and request a
   * rebind, not bind the view right away.
   */
  public abstract void setCategoryAdapter(@Nullable WallpaperCategoryAdapter categoryAdapter);

  @Nullable
  public WallpaperCategoryAdapter getCategoryAdapter() {
    return mCategoryAdapter;
  }

  public abstract void setWallpaperAdapter(@Nullable WallpaperAdapter wallpaperAdapter);

  @Nullable
  public WallpaperAdapter getWallpaperAdapter() {
    return mWallpaperAdapter;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so any binding adapters see the app-wide component, if
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, the attach flag is passed straight to inflateInternal,
    // which inflates through DataBindingUtil and returns the binding for this layout.
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, null, false, component);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for this layout id, so the cast
    // holds only for a view inflated from fragment_wallpaper.
    return (FragmentWallpaperBinding)bind(component, view, R.layout.fragment_wallpaper);
  }
}
