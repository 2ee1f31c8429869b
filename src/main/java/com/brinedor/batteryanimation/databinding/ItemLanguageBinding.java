/*
 * Gives typed access to the views of the item_language layout: a flag image, an inner layout, a
 * chosen marker image and a language label inside a card root. The inflate overloads create the
 * tree and hand its root to bind. bind looks up every child by ID and throws naming the first one
 * it cannot find. cardLanguage and rootView hold the same card.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both arguments.
   */
  @NonNull
  public final MaterialCardView cardLanguage;

  @NonNull
  public final ShapeableImageView imgNationFlag;

  @NonNull
  public final ConstraintLayout languageItem;

  @NonNull
  public final AppCompatImageView rbChosen;

  @NonNull
  public final TextView txtLanguage;

  private ItemLanguageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardLanguage, @NonNull ShapeableImageView imgNationFlag,
      @NonNull ConstraintLayout languageItem, @NonNull AppCompatImageView rbChosen,
      @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.cardLanguage = cardLanguage;
    this.imgNationFlag = imgNationFlag;
    this.languageItem = languageItem;
    this.rbChosen = rbChosen;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here so the inflater returns the item root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // Needs a non-null parent when true, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    MaterialCardView cardLanguage = (MaterialCardView) rootView;

    int id;
    // Lookups run in a fixed order and stop at the first miss, leaving that ID in id. For example,
    // if img_nation_flag and language_item exist but rbChosen does not, the break leaves id as
    // R.id.rbChosen, and txt_language is never searched.
    missingId: {
      id = R.id.img_nation_flag;
      ShapeableImageView imgNationFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgNationFlag == null) {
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

      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      return new ItemLanguageBinding((MaterialCardView) rootView, cardLanguage, imgNationFlag,
          languageItem, rbChosen, txtLanguage);
    }
    // Only reached after a break; it maps the ID to its resource name so the error says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
