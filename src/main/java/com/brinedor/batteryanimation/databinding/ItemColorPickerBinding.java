/*
 * Wraps a color picker item, a FrameLayout root holding two circular image views, as a view
 * binding with no variables. inflate creates the view unattached, adds it to the parent when
 * asked, and delegates to bind. bind looks up each required child in a fixed order and throws on
 * the first one missing.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemColorPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView imgCoreColor;

  @NonNull
  public final CircleImageView imgStroke;

  private ItemColorPickerBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView imgCoreColor, @NonNull CircleImageView imgStroke) {
    this.rootView = rootView;
    this.imgCoreColor = imgCoreColor;
    this.imgStroke = imgStroke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params; addView does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPickerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.img_core_color;
      CircleImageView imgCoreColor = ViewBindings.findChildViewById(rootView, id);
      if (imgCoreColor == null) {
        break missingId;
      }

      // id is assigned before each lookup, so if img_core_color is found but img_stroke is not,
      // the exception names img_stroke.
      id = R.id.img_stroke;
      CircleImageView imgStroke = ViewBindings.findChildViewById(rootView, id);
      if (imgStroke == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ItemColorPickerBinding((FrameLayout) rootView, imgCoreColor, imgStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
