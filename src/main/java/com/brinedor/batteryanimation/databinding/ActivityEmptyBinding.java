/*
 * Binds the activity_empty layout, whose only required child is the loading text view. The inflate
 * overloads create the view tree and call bind. bind looks up txt_loading, then returns a binding
 * that wraps the FrameLayout root. If txt_loading is not found, bind throws with the resource name
 * of that id.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

public final class ActivityEmptyBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView txtLoading;

  private ActivityEmptyBinding(FrameLayout rootView,
      AppCompatTextView txtLoading) {
    this.rootView = rootView;
    this.txtLoading = txtLoading;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root,
    // which bind needs. The manual addView then attaches it; this requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.txt_loading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityEmptyBinding((FrameLayout) rootView, txtLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
