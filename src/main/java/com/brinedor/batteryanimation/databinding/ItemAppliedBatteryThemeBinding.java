/*
 * Gives typed access to the views of the item_applied_battery_theme layout, whose root is a
 * MaterialCardView. Inflating never attaches during inflation; it adds the view to the parent only
 * when asked, then calls bind. bind resolves three children by id. It takes the card from the root
 * itself, so the binding is either complete or fails with the first missing id named.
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

public final class ItemAppliedBatteryThemeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it refers to the same view as the public cardTheme field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView btnDeleteItem;

  @NonNull
  public final MaterialCardView cardTheme;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgBackground;

  /**
   * Private, so every instance comes from bind with all four views resolved and non-null.
   */
  private ItemAppliedBatteryThemeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView btnDeleteItem, @NonNull MaterialCardView cardTheme,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imgBackground) {
    this.rootView = rootView;
    this.btnDeleteItem = btnDeleteItem;
    this.cardTheme = cardTheme;
    this.container = container;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppliedBatteryThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppliedBatteryThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the item's own root, not the parent.
    View root = inflater.inflate(R.layout.item_applied_battery_theme, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppliedBatteryThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If this lookup fails, the later lookups never run and the error names btnDeleteItem.
      id = R.id.btnDeleteItem;
      AppCompatImageView btnDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteItem == null) {
        break missingId;
      }

      // The card is the root itself, so it is obtained by cast rather than by id lookup; the cast
      // fails with ClassCastException if the root is not a MaterialCardView.
      MaterialCardView cardTheme = (MaterialCardView) rootView;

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

      // rootView is passed twice, once as the private root and once as cardTheme.
      return new ItemAppliedBatteryThemeBinding((MaterialCardView) rootView, btnDeleteItem,
          cardTheme, container, imgBackground);
    }
    // Reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
