/*
 * Gives typed access to the item_preview_wallpaper layout: a FrameLayout root holding one
 * wallpaper image. The inflate overloads build the tree and pass its root to bind. bind finds the
 * image by ID and throws with the resource name if it is absent.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

public final class ItemPreviewWallpaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgWallpaper;

  private ItemPreviewWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgWallpaper) {
    this.rootView = rootView;
    this.imgWallpaper = imgWallpaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the inflater returns the item root; a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_preview_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The single lookup either returns a binding or breaks with id set to R.id.img_wallpaper.
    missingId: {
      id = R.id.img_wallpaper;
      AppCompatImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing image is reported before any
      // wrong root type.
      return new ItemPreviewWallpaperBinding((FrameLayout) rootView, imgWallpaper);
    }
    // Runs only after the break and turns the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
