/*
 * Defines the binding contract for the customize layout: final references to eleven views and a
 * bindable AppliedBatteryThemeAdapter slot filled through the abstract setAppliedThemeAdapter. The
 * fields cover a loading overlay (bgLoading, lottieLoading), an empty-state group (groupNoData,
 * imgNoData, txtNoData), a photo-picker card and the applied-theme list. Callers obtain an
 * instance through the static inflate or bind factories, each resolving to ViewDataBinding with
 * R.layout.fragment_customize, then hand in an adapter. getAppliedThemeAdapter returns whatever
 * was last stored.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.features.customize.AppliedBatteryThemeAdapter;

public abstract class FragmentCustomizeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are reachable through this reference.
   */
  @NonNull
  public final View bgLoading;

  @NonNull
  public final CardView cardChoosePhoto;

  @NonNull
  public final FrameLayout collapseBottomBar;

  /**
   * A ConstraintLayout Flow helper; it arranges the views it references rather than holding them
   * as children.
   */
  @NonNull
  public final Flow groupNoData;

  @NonNull
  public final AppCompatImageView imgNoData;

  /**
   * A Lottie animation view, so its playback is driven through that library's API.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rcvAppliedTheme;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView txtChoosePhoto;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final AppCompatTextView txtPreview;

  /**
   * Null until a subclass setter stores an adapter; the getter returns it unchanged.
   */
  @Bindable
  protected AppliedBatteryThemeAdapter mAppliedThemeAdapter;

  /**
   * Assigns all eleven view references exactly once; they are final and never change for the
   * binding's lifetime.
   */
  protected FragmentCustomizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgLoading, CardView cardChoosePhoto, FrameLayout collapseBottomBar, Flow groupNoData,
      AppCompatImageView imgNoData, LottieAnimationView lottieLoading, RecyclerView rcvAppliedTheme,
      Guideline topBaseLine, TextView txtChoosePhoto, AppCompatTextView txtNoData,
      AppCompatTextView txtPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLoading = bgLoading;
    this.cardChoosePhoto = cardChoosePhoto;
    this.collapseBottomBar = collapseBottomBar;
    this.groupNoData = groupNoData;
    this.imgNoData = imgNoData;
    this.lottieLoading = lottieLoading;
    this.rcvAppliedTheme = rcvAppliedTheme;
    this.topBaseLine = topBaseLine;
    this.txtChoosePhoto = txtChoosePhoto;
    this.txtNoData = txtNoData;
    this.txtPreview = txtPreview;
  }

  /**
   * Subclasses store the adapter in mAppliedThemeAdapter and schedule the rebind that applies it.
   */
  public abstract void setAppliedThemeAdapter(@Nullable AppliedBatteryThemeAdapter appliedThemeAdapter);

  @Nullable
  public AppliedBatteryThemeAdapter getAppliedThemeAdapter() {
    return mAppliedThemeAdapter;
  }

  @NonNull
  public static FragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentCustomizeBinding>inflateInternal(inflater, R.layout.fragment_customize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the caller must attach
    // binding.getRoot().
    return ViewDataBinding.<FragmentCustomizeBinding>inflateInternal(inflater, R.layout.fragment_customize, null, false, component);
  }

  @NonNull
  public static FragmentCustomizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_customize; any other binding type coming back
    // throws ClassCastException.
    return (FragmentCustomizeBinding)bind(component, view, R.layout.fragment_customize);
  }
}
