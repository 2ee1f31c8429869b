/*
 * Binds shimmer_native_category, a MaterialCardView root holding a delete button, an inner
 * container, a FrameLayout and a background image. Both inflate overloads pass their root to bind,
 * which resolves the four children in order and constructs the binding only when all of them are
 * present. cardTheme is the root card itself, so it and getRoot return the same view.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brinedor.batteryanimation.R;

public final class ShimmerNativeCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView btnDeleteItem;

  @NonNull
  public final MaterialCardView cardTheme;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView imgBackground;

  private ShimmerNativeCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView btnDeleteItem, @NonNull MaterialCardView cardTheme,
      @NonNull ConstraintLayout container, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView imgBackground) {
    this.rootView = rootView;
    this.btnDeleteItem = btnDeleteItem;
    this.cardTheme = cardTheme;
    this.container = container;
    this.frAds = frAds;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the layout root comes back. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_native_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDeleteItem;
      AppCompatImageView btnDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteItem == null) {
        break missingId;
      }

      // The card is cast rather than looked up because it is the root, which child lookups skip. A
      // root of another type fails here with ClassCastException.
      MaterialCardView cardTheme = (MaterialCardView) rootView;

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      // This is R.id.imgBackground, a separate id from the underscore R.id.img_background, so the
      // layout must use the camel-case name.
      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      return new ShimmerNativeCategoryBinding((MaterialCardView) rootView, btnDeleteItem,
          cardTheme, container, frAds, imgBackground);
    }
    // id holds the first lookup that failed. For example, a layout lacking fr_ads gives "Missing
    // required view with ID: com.brinedor.batteryanimation:id/fr_ads", and imgBackground is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
