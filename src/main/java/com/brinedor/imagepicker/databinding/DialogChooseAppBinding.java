/*
 * Inflates or wraps the choose-app dialog layout, whose root is a LinearLayout holding a camera
 * pick row and a gallery pick row. Both inflate overloads end in bind(). bind() looks up each
 * required child by id and returns a binding holding them, or throws an exception naming the first
 * id it could not find.
 */
package com.brinedor.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.imagepicker.R;

/**
 * A view binding class for the layout file {@code dialog_choose_app.xml} to provide
 * direct access to the views within that layout.
 */
public final class DialogChooseAppBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout lytCameraPick;

  public final LinearLayout lytGalleryPick;

  private DialogChooseAppBinding(LinearLayout rootView,
      LinearLayout lytCameraPick, LinearLayout lytGalleryPick) {
    this.rootView = rootView;
    this.lytCameraPick = lytCameraPick;
    this.lytGalleryPick = lytGalleryPick;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogChooseAppBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  public static DialogChooseAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching happens separately
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChooseAppBinding bind(View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.lytCameraPick;
      // Lookups run in order, so if both rows are missing, the camera row's id is the one
      // reported.
      LinearLayout lytCameraPick = ViewBindings.findChildViewById(rootView, id);
      if (lytCameraPick == null) {
        break missingId;
      }

      id = R.id.lytGalleryPick;
      LinearLayout lytGalleryPick = ViewBindings.findChildViewById(rootView, id);
      if (lytGalleryPick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogChooseAppBinding((LinearLayout) rootView, lytCameraPick, lytGalleryPick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
