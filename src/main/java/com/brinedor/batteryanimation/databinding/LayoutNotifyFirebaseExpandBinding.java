/*
 * Gives typed access to layout_notify_firebase_expand, a LinearLayout root that holds a button
 * text, a content image, a title and a nested LinearLayout. Every inflate path ends in bind, which
 * checks the four children in order and builds the binding only when all of them exist.
 * rootLanding2 is the root itself, so it and getRoot return the same view.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

public final class LayoutNotifyFirebaseExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final LinearLayout rootLanding2;

  @NonNull
  public final LinearLayout rootNotiCollapse;

  @NonNull
  public final TextView title;

  private LayoutNotifyFirebaseExpandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView button, @NonNull ImageView imgContent,
      @NonNull LinearLayout rootLanding2, @NonNull LinearLayout rootNotiCollapse,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.imgContent = imgContent;
    this.rootLanding2 = rootLanding2;
    this.rootNotiCollapse = rootNotiCollapse;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyFirebaseExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyFirebaseExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the layout root comes back. It is added to parent only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notify_firebase_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyFirebaseExpandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      // The child lookup does not search the root, so the root is taken by cast. A root of another
      // type throws ClassCastException here, between the second and third lookups.
      LinearLayout rootLanding2 = (LinearLayout) rootView;

      // A miss here stops binding before title is searched, so the message names
      // root_noti_collapse even if title is missing too.
      id = R.id.root_noti_collapse;
      LinearLayout rootNotiCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rootNotiCollapse == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNotifyFirebaseExpandBinding((LinearLayout) rootView, button, imgContent,
          rootLanding2, rootNotiCollapse, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
