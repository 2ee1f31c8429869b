/*
 * Gives typed access to the views of the item_battery_theme layout under its CardView root: two
 * image buttons, a ConstraintLayout container, two image views and a text view. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and pass the root to bind.
 * bind looks up the six children by id in declaration order. It builds the binding only if every
 * one is found; otherwise it throws and names the first id that is absent.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

public final class ItemBatteryThemeBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; the bind step casts the root, so the layout root must be
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnFavorite;

  @NonNull
  public final AppCompatImageView btnIAP;

  @NonNull
  public final ConstraintLayout containerBatteryTheme;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgBatterySample;

  @NonNull
  public final AppCompatTextView txtBatteryPercent;

  /**
   * Called only by bind, after all six lookups have returned views, which keeps every public field
   * non-null.
   */
  private ItemBatteryThemeBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnFavorite,
      @NonNull AppCompatImageView btnIAP, @NonNull ConstraintLayout containerBatteryTheme,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgBatterySample,
      @NonNull AppCompatTextView txtBatteryPercent) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnIAP = btnIAP;
    this.containerBatteryTheme = containerBatteryTheme;
    this.imgBackground = imgBackground;
    this.imgBatterySample = imgBatterySample;
    this.txtBatteryPercent = txtBatteryPercent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the item root itself; attaching, when
    // requested, is done by hand.
    View root = inflater.inflate(R.layout.item_battery_theme, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the error path with id still set to the failing lookup. For
    // example, a layout missing img_battery_sample passes the first four lookups and reports
    // img_battery_sample.
    missingId: {
      id = R.id.btn_favorite;
      AppCompatImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnIAP;
      AppCompatImageView btnIAP = ViewBindings.findChildViewById(rootView, id);
      if (btnIAP == null) {
        break missingId;
      }

      id = R.id.container_battery_theme;
      ConstraintLayout containerBatteryTheme = ViewBindings.findChildViewById(rootView, id);
      if (containerBatteryTheme == null) {
        break missingId;
      }

      // Ids are looked up under this item's root only, so other layouts that use the same id name
      // do not interfere.
      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_battery_sample;
      AppCompatImageView imgBatterySample = ViewBindings.findChildViewById(rootView, id);
      if (imgBatterySample == null) {
        break missingId;
      }

      id = R.id.txt_battery_percent;
      AppCompatTextView txtBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryPercent == null) {
        break missingId;
      }

      // The CardView cast must succeed; the six children are passed in the constructor's parameter
      // order.
      return new ItemBatteryThemeBinding((CardView) rootView, btnFavorite, btnIAP,
          containerBatteryTheme, imgBackground, imgBatterySample, txtBatteryPercent);
    }
    // The id is turned into its full resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
