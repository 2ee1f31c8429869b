/*
 * Wraps the home category item as a view binding with no variables: a ConstraintLayout root with a
 * header LinearLayout, a RecyclerView and a title. inflate produces an unattached view, adds it to
 * the parent if asked and then calls bind. bind resolves the three children by id in a fixed order
 * and throws on the first one missing.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final RecyclerView rvAnimation;

  @NonNull
  public final TextView tvCategory;

  private ItemHomeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCategory, @NonNull RecyclerView rvAnimation,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.llCategory = llCategory;
    this.rvAnimation = rvAnimation;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached at first; addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      // Lookups run in the order ll_category, rv_animation, tv_category; if the last two are both
      // missing, the message names only rv_animation, because the first failure ends the block.
      id = R.id.rv_animation;
      RecyclerView rvAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimation == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemHomeCategoryBinding((ConstraintLayout) rootView, llCategory, rvAnimation,
          tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
