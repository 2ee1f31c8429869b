/*
 * Gives typed access to the item_wallpaper layout: a favorite button, a container and a background
 * image inside a card root. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves the children in order and throws naming the first missing one. The root card is stored
 * as both rootView and cardWallpaper.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brinedor.batteryanimation.R;

public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView btnFavorite;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final MaterialCardView cardWallpaper;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgBackground;

  private ItemWallpaperBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView btnFavorite, @NonNull MaterialCardView cardWallpaper,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imgBackground) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.cardWallpaper = cardWallpaper;
    this.container = container;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the inflater returns the item root and not the parent; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A miss breaks with id set to the view not found. For example, if btn_favorite and container
    // are found but imgBackground is not, id is R.id.imgBackground at the break.
    missingId: {
      id = R.id.btn_favorite;
      AppCompatImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      // This cast comes after the btn_favorite lookup, so a missing button is reported before a
      // root that is not a MaterialCardView can throw.
      MaterialCardView cardWallpaper = (MaterialCardView) rootView;

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // Passing the cast root again as rootView is why it and cardWallpaper hold one object.
      return new ItemWallpaperBinding((MaterialCardView) rootView, btnFavorite, cardWallpaper,
          container, imgBackground);
    }
    // Only reached through a break; it turns the ID into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
