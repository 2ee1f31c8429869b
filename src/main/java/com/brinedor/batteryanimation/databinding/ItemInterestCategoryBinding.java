/*
 * Gives typed access to the views of the item_interest_category layout: its card root, a
 * container, two selection frames, a background image and a title. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by ID and throws if any
 * is absent. Code that already holds the inflated view can call bind directly. The root card fills
 * both rootView and cardTheme, so the two fields refer to the same object.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brinedor.batteryanimation.R;

/**
 * The constructor is private, so instances come only from bind, after every child has been found;
 * all fields are final and set once.
 */
public final class ItemInterestCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind passes the root, cast to MaterialCardView, for both
   * arguments.
   */
  @NonNull
  public final MaterialCardView cardTheme;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View frameChosen;

  @NonNull
  public final View frameChosenGray;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemInterestCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTheme, @NonNull ConstraintLayout container,
      @NonNull View frameChosen, @NonNull View frameChosenGray,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardTheme = cardTheme;
    this.container = container;
    this.frameChosen = frameChosen;
    this.frameChosenGray = frameChosenGray;
    this.imgBackground = imgBackground;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; passing false
    // keeps the return value the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_interest_category, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    MaterialCardView cardTheme = (MaterialCardView) rootView;

    int id;
    // Each failed lookup breaks out with id still set to the view not found, and reaching the
    // return means all five children exist. For example, if container and frame_chosen are found
    // but frame_chosen_gray is not, id is R.id.frame_chosen_gray at the break and the message
    // names it.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame_chosen;
      View frameChosen = ViewBindings.findChildViewById(rootView, id);
      if (frameChosen == null) {
        break missingId;
      }

      id = R.id.frame_chosen_gray;
      View frameChosenGray = ViewBindings.findChildViewById(rootView, id);
      if (frameChosenGray == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemInterestCategoryBinding((MaterialCardView) rootView, cardTheme, container,
          frameChosen, frameChosenGray, imgBackground, txtTitle);
    }
    // Reached only through a break; it turns the numeric ID into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
