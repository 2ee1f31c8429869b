/*
 * Binds layout_notify_firebase_collapse, a LinearLayout root with one required TextView, title.
 * rootNotiCollapse is that same root exposed as a field, and every inflate path ends in bind.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

public final class LayoutNotifyFirebaseCollapseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootNotiCollapse;

  @NonNull
  public final TextView title;

  private LayoutNotifyFirebaseCollapseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootNotiCollapse, @NonNull TextView title) {
    this.rootView = rootView;
    this.rootNotiCollapse = rootNotiCollapse;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyFirebaseCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyFirebaseCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only on request. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_notify_firebase_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyFirebaseCollapseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast, not lookup, because this view is the root itself. A root that
      // is not a LinearLayout fails here with ClassCastException before id is set, which is
      // harmless because the error path below is reached only through break.
      LinearLayout rootNotiCollapse = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNotifyFirebaseCollapseBinding((LinearLayout) rootView, rootNotiCollapse,
          title);
    }
    // id can only be R.id.title here, so the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
