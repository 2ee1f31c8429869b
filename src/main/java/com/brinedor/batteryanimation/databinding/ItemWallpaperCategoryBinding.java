package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

/**
 * Binds item_wallpaper_category, one chip-like label per wallpaper category. The adapter swaps the
 * label's background and text color to mark the selected category.
 */
public final class ItemWallpaperCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView txtWallpaperName;

  private ItemWallpaperCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView txtWallpaperName) {
    this.rootView = rootView;
    this.txtWallpaperName = txtWallpaperName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so the binding's root is always this layout's root.
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ItemWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallpaper_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being looked up, so a break leaves it on the first missing one.
    missingId: {
      id = R.id.txt_wallpaper_name;
      AppCompatTextView txtWallpaperName = ViewBindings.findChildViewById(rootView, id);
      if (txtWallpaperName == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws
      // ClassCastException.
      return new ItemWallpaperCategoryBinding((FrameLayout) rootView, txtWallpaperName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
