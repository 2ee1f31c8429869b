/*
 * Wraps the home header item, a LinearLayout root with one text view, as a view binding with no
 * variables. Both inflate overloads end in bind, which returns the wrapper or throws naming the
 * missing id.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

public final class ItemHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtChargeAnimation;

  private ItemHeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtChargeAnimation) {
    this.rootView = rootView;
    this.txtChargeAnimation = txtChargeAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.txt_charge_animation;
      AppCompatTextView txtChargeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeAnimation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemHeaderHomeBinding((LinearLayout) rootView, txtChargeAnimation);
    }
    // Reached only by breaking out of the block, so id is the lookup that failed; getResourceName
    // gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
