package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.features.home.adapter.TrendingBatteryThemesAdapter;

/**
 * Data binding for fragment_home that adds the bindable trendingAdapter variable. The generated
 * FragmentHomeBindingImpl passes the views to the constructor in the field order below.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnIap;

  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final ImageView ivIap;

  @NonNull
  public final AppCompatImageView ivIconBattery;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ViewPager2 pagerTrendingThemes;

  @NonNull
  public final RecyclerView rcvCategoryWithTheme;

  @NonNull
  public final RelativeLayout rlNoAds;

  @NonNull
  public final LinearLayout scrollChild;

  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView tvBattery;

  /**
   * Null until an adapter is set. getTrendingAdapter returns this field as it stands.
   */
  @Bindable
  protected TrendingBatteryThemesAdapter mTrendingAdapter;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnIap, AppCompatImageView btnSettings, ImageView ivIap,
      AppCompatImageView ivIconBattery, ImageView ivPremium, ViewPager2 pagerTrendingThemes,
      RecyclerView rcvCategoryWithTheme, RelativeLayout rlNoAds, LinearLayout scrollChild,
      NestedScrollView scrollParent, Guideline topBaseLine, TextView tvBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIap = btnIap;
    this.btnSettings = btnSettings;
    this.ivIap = ivIap;
    this.ivIconBattery = ivIconBattery;
    this.ivPremium = ivPremium;
    this.pagerTrendingThemes = pagerTrendingThemes;
    this.rcvCategoryWithTheme = rcvCategoryWithTheme;
    this.rlNoAds = rlNoAds;
    this.scrollChild = scrollChild;
    this.scrollParent = scrollParent;
    this.topBaseLine = topBaseLine;
    this.tvBattery = tvBattery;
  }

  /**
   * The getter reads mTrendingAdapter, so a setter must store into it for getTrendingAdapter to
   * return the new value.
   */
  public abstract void setTrendingAdapter(@Nullable TrendingBatteryThemesAdapter trendingAdapter);

  @Nullable
  public TrendingBatteryThemesAdapter getTrendingAdapter() {
    return mTrendingAdapter;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads pass DataBindingUtil's default component. The deprecated ones let
    // callers supply their own, possibly null.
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise
   *  the default binding components will be used during inflate.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
