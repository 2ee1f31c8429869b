/*
 * Binds the dialog_watchads_premium layout to four typed child views and its RelativeLayout root.
 * inflate builds the tree, and bind finds each view by id in a fixed order; any missing id ends
 * bind with a NullPointerException that names it.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

public final class DialogWatchadsPremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The field is typed LinearLayout, so the element with id ivWatchAds must be a LinearLayout or a
   * subclass. Otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout ivWatchAds;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextView tvTimeCountDown;

  private DialogWatchadsPremiumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout ivWatchAds, @NonNull LinearLayout lnContent,
      @NonNull TextView tvTimeCountDown) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWatchAds = ivWatchAds;
    this.lnContent = lnContent;
    this.tvTimeCountDown = tvTimeCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchadsPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchadsPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the next step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_watchads_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchadsPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWatchAds;
      LinearLayout ivWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchAds == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.tv_time_count_down;
      TextView tvTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountDown == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout. If it is not, bind
      // throws a ClassCastException after all four lookups have succeeded.
      return new DialogWatchadsPremiumBinding((RelativeLayout) rootView, ivClose, ivWatchAds,
          lnContent, tvTimeCountDown);
    }
    // Reached only through a break, while id still holds the lookup that found nothing. For
    // example, it holds tv_time_count_down if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
