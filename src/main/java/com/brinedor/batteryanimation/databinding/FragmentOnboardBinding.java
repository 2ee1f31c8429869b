/*
 * Holds direct references to the onboarding screen's views after checking that each required child
 * exists. inflate builds the layout unattached, optionally adds it to the parent, then calls bind.
 * bind looks up five views in a fixed order and wraps the bottom one in its own
 * AdsNativeMedium21Binding. The first ID it cannot find ends the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brinedor.batteryanimation.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final FrameLayout containerAds;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final AdsNativeMedium21Binding layoutBottom;

  @NonNull
  public final ViewPager2 pagerOnboard;

  private FragmentOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull FrameLayout containerAds,
      @NonNull IndicatorView indicator, @NonNull AdsNativeMedium21Binding layoutBottom,
      @NonNull ViewPager2 pagerOnboard) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.containerAds = containerAds;
    this.indicator = indicator;
    this.layoutBottom = layoutBottom;
    this.pagerOnboard = pagerOnboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a parent are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. This keeps root as the layout's own root, which bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_onboard, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming exactly the view
    // that was missing.
    missingId: {
      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.container_ads;
      FrameLayout containerAds = ViewBindings.findChildViewById(rootView, id);
      if (containerAds == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The included layout gets its own binding, and its required views are checked by that bind.
      AdsNativeMedium21Binding binding_layoutBottom = AdsNativeMedium21Binding.bind(layoutBottom);

      id = R.id.pager_onboard;
      ViewPager2 pagerOnboard = ViewBindings.findChildViewById(rootView, id);
      if (pagerOnboard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentOnboardBinding((ConstraintLayout) rootView, btnNext, containerAds,
          indicator, binding_layoutBottom, pagerOnboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
