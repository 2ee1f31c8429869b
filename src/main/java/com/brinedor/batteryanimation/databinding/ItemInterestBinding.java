/*
 * Wraps the interest item, whose root is a MaterialCardView, as a view binding with typed
 * references to its image, inner layout, chosen marker and title. inflate produces an unattached
 * view, adds it to the parent if asked and then calls bind. bind reuses the root as cardLanguage
 * and resolves four children by id in a fixed order, throwing on the first one it cannot find. No
 * values are bound here; callers set images, text and marker state through the fields.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.brinedor.batteryanimation.R;

public final class ItemInterestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, so changes made through cardLanguage and through getRoot() land on
   * one view.
   */
  @NonNull
  public final MaterialCardView cardLanguage;

  @NonNull
  public final ShapeableImageView imgInterest;

  @NonNull
  public final ConstraintLayout languageItem;

  @NonNull
  public final AppCompatImageView rbChosen;

  @NonNull
  public final TextView txtInterestTitle;

  private ItemInterestBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardLanguage, @NonNull ShapeableImageView imgInterest,
      @NonNull ConstraintLayout languageItem, @NonNull AppCompatImageView rbChosen,
      @NonNull TextView txtInterestTitle) {
    this.rootView = rootView;
    this.cardLanguage = cardLanguage;
    this.imgInterest = imgInterest;
    this.languageItem = languageItem;
    this.rbChosen = rbChosen;
    this.txtInterestTitle = txtInterestTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestBinding bind(@NonNull View rootView) {
    // The root card itself is the cardLanguage view
    MaterialCardView cardLanguage = (MaterialCardView) rootView;

    // id holds the first required view that could not be found
    int id;
    missingId: {
      // Checked in the order img_interest, language_item, rbChosen, txt_interest_title. For
      // example, if only txt_interest_title is absent, all three earlier lookups succeed and the
      // message names txt_interest_title.
      id = R.id.img_interest;
      ShapeableImageView imgInterest = ViewBindings.findChildViewById(rootView, id);
      if (imgInterest == null) {
        break missingId;
      }

      id = R.id.language_item;
      ConstraintLayout languageItem = ViewBindings.findChildViewById(rootView, id);
      if (languageItem == null) {
        break missingId;
      }

      id = R.id.rbChosen;
      AppCompatImageView rbChosen = ViewBindings.findChildViewById(rootView, id);
      if (rbChosen == null) {
        break missingId;
      }

      id = R.id.txt_interest_title;
      TextView txtInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInterestTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once, already cast above, as cardLanguage.
      return new ItemInterestBinding((MaterialCardView) rootView, cardLanguage, imgInterest,
          languageItem, rbChosen, txtInterestTitle);
    }
    // getResourceName yields the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
