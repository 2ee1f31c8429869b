/*
 * Gives typed access to the views of the fragment_preview_wallpaper layout through the data
 * binding library. It holds sixteen final view references, set once by the constructor, and one
 * bindable variable, a PreviewWallpaperAdapter, whose setter is abstract and left to the concrete
 * subclass. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this same layout resource. The non-deprecated overloads only add DataBindingUtil's default
 * component. Callers get an instance from a factory and then give it the adapter;
 * getWallpaperAdapter reads back the stored field.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.customview.MyTextClock;
import com.brinedor.batteryanimation.ui.features.preview.wallpaper.PreviewWallpaperAdapter;

/**
 * Abstract so the data binding runtime can return a concrete subclass for this layout. The view
 * fields are final, so they never change after construction.
 */
public abstract class FragmentPreviewWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final View bgLoading;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnFavorite;

  @NonNull
  public final FrameLayout collapseWallpaper;

  @NonNull
  public final AppCompatImageView imgSwipeInstruction;

  @NonNull
  public final LinearLayout imgTransition;

  @NonNull
  public final AppCompatImageView imgWeatherCloud;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final MyTextClock tclDate;

  @NonNull
  public final TextClock tclTime;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final AppCompatTextView txtInstruction;

  @NonNull
  public final AppCompatTextView txtPreview;

  @NonNull
  public final AppCompatTextView txtToastState;

  @NonNull
  public final ViewPager2 vpPreview;

  /**
   * Backing store for the adapter variable. The subclass's setter writes it and
   * getWallpaperAdapter returns it as it is, so it stays null until a setter call supplies a
   * value.
   */
  @Bindable
  protected PreviewWallpaperAdapter mWallpaperAdapter;

  /**
   * _localFieldCount is the number of observable objects the binding tracks, passed straight to
   * ViewDataBinding. The view arguments arrive already found and cast by the subclass.
   */
  protected FragmentPreviewWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgLoading, AppCompatTextView btnApply, AppCompatImageView btnBack,
      AppCompatImageView btnFavorite, FrameLayout collapseWallpaper,
      AppCompatImageView imgSwipeInstruction, LinearLayout imgTransition,
      AppCompatImageView imgWeatherCloud, LottieAnimationView lottieLoading, MyTextClock tclDate,
      TextClock tclTime, Guideline topBaseLine, AppCompatTextView txtInstruction,
      AppCompatTextView txtPreview, AppCompatTextView txtToastState, ViewPager2 vpPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLoading = bgLoading;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnFavorite = btnFavorite;
    this.collapseWallpaper = collapseWallpaper;
    this.imgSwipeInstruction = imgSwipeInstruction;
    this.imgTransition = imgTransition;
    this.imgWeatherCloud = imgWeatherCloud;
    this.lottieLoading = lottieLoading;
    this.tclDate = tclDate;
    this.tclTime = tclTime;
    this.topBaseLine = topBaseLine;
    this.txtInstruction = txtInstruction;
    this.txtPreview = txtPreview;
    this.txtToastState = txtToastState;
    this.vpPreview = vpPreview;
  }

  /**
   * Implementations must store the value and schedule a rebind so the bound views receive it. The
   * annotation allows null.
   */
  public abstract void setWallpaperAdapter(@Nullable PreviewWallpaperAdapter wallpaperAdapter);

  @Nullable
  public PreviewWallpaperAdapter getWallpaperAdapter() {
    return mWallpaperAdapter;
  }

  /**
   * Passes no parent, so the returned root is detached and no parent supplies its layout params.
   */
  @NonNull
  public static FragmentPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the runtime creates for
    // it. The type argument only fixes the static return type.
    return ViewDataBinding.<FragmentPreviewWallpaperBinding>inflateInternal(inflater, R.layout.fragment_preview_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentPreviewWallpaperBinding>inflateInternal(inflater, R.layout.fragment_preview_wallpaper, null, false, component);
  }

  public static FragmentPreviewWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_preview_wallpaper, since bind
    // is given this layout's ID.
    return (FragmentPreviewWallpaperBinding)bind(component, view, R.layout.fragment_preview_wallpaper);
  }
}
