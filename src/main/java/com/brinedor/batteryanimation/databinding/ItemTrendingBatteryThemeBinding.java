/*
 * Gives typed access to the item_trending_battery_theme layout: a BatteryThemeViewDefault, a
 * favorite button, a card, a container and a background image inside a FrameLayout root. The
 * inflate overloads create the tree and forward its root to bind. bind looks up all five children
 * by ID in a fixed order and throws at the first one not found. Unlike the card-rooted layouts,
 * the card here is a child found by ID and not the root itself.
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
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeViewDefault;

public final class ItemTrendingBatteryThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A custom view type; the lookup result is used as that type, so the layout's view with this ID
   * must be one.
   */
  @NonNull
  public final BatteryThemeViewDefault batteryViewTrending;

  @NonNull
  public final AppCompatImageView btnFavoriteTrending;

  /**
   * A child of the FrameLayout root found by ID, so it is a different object from rootView.
   */
  @NonNull
  public final MaterialCardView cardTrending;

  @NonNull
  public final ConstraintLayout containerTrending;

  @NonNull
  public final AppCompatImageView imgBackgroundTrending;

  private ItemTrendingBatteryThemeBinding(@NonNull FrameLayout rootView,
      @NonNull BatteryThemeViewDefault batteryViewTrending,
      @NonNull AppCompatImageView btnFavoriteTrending, @NonNull MaterialCardView cardTrending,
      @NonNull ConstraintLayout containerTrending,
      @NonNull AppCompatImageView imgBackgroundTrending) {
    this.rootView = rootView;
    this.batteryViewTrending = batteryViewTrending;
    this.btnFavoriteTrending = btnFavoriteTrending;
    this.cardTrending = cardTrending;
    this.containerTrending = containerTrending;
    this.imgBackgroundTrending = imgBackgroundTrending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingBatteryThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingBatteryThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand so bind receives the
    // item root.
    View root = inflater.inflate(R.layout.item_trending_battery_theme, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingBatteryThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each miss breaks with id naming the view not found, and the return is reached only when all
    // five exist. For example, if battery_view_trending and btn_favorite_trending are found but
    // card_trending is not, id is R.id.card_trending at the break and the last two lookups are
    // skipped.
    missingId: {
      id = R.id.battery_view_trending;
      BatteryThemeViewDefault batteryViewTrending = ViewBindings.findChildViewById(rootView, id);
      if (batteryViewTrending == null) {
        break missingId;
      }

      id = R.id.btn_favorite_trending;
      AppCompatImageView btnFavoriteTrending = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteTrending == null) {
        break missingId;
      }

      id = R.id.card_trending;
      MaterialCardView cardTrending = ViewBindings.findChildViewById(rootView, id);
      if (cardTrending == null) {
        break missingId;
      }

      id = R.id.container_trending;
      ConstraintLayout containerTrending = ViewBindings.findChildViewById(rootView, id);
      if (containerTrending == null) {
        break missingId;
      }

      id = R.id.img_background_trending;
      AppCompatImageView imgBackgroundTrending = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundTrending == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a missing child is
      // reported before any wrong root type.
      return new ItemTrendingBatteryThemeBinding((FrameLayout) rootView, batteryViewTrending,
          btnFavoriteTrending, cardTrending, containerTrending, imgBackgroundTrending);
    }
    // Runs only after a break and maps the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
