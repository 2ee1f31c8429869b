/*
 * Binds the dialog_push_rate layout to typed fields. inflate builds the view tree, then bind looks
 * up ten child views by id in a fixed order and passes them with the root to the private
 * constructor. The first id that is not found stops bind with a NullPointerException, so a
 * returned binding never holds a null field.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

public final class DialogPushRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRate1;

  @NonNull
  public final ImageView btnRate2;

  @NonNull
  public final ImageView btnRate3;

  @NonNull
  public final ImageView btnRate4;

  @NonNull
  public final ImageView btnRate5;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout layoutLater;

  @NonNull
  public final TextView starDes;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView tvRatingTitle;

  /**
   * Private, so bind is the only caller. Arguments are matched by position, and the five ImageView
   * parameters share one type, so a swapped pair still compiles but puts the wrong view in a
   * field.
   */
  private DialogPushRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRate1,
      @NonNull ImageView btnRate2, @NonNull ImageView btnRate3, @NonNull ImageView btnRate4,
      @NonNull ImageView btnRate5, @NonNull EditText comment, @NonNull LinearLayout layoutLater,
      @NonNull TextView starDes, @NonNull AppCompatButton submit, @NonNull TextView tvRatingTitle) {
    this.rootView = rootView;
    this.btnRate1 = btnRate1;
    this.btnRate2 = btnRate2;
    this.btnRate3 = btnRate3;
    this.btnRate4 = btnRate4;
    this.btnRate5 = btnRate5;
    this.comment = comment;
    this.layoutLater = layoutLater;
    this.starDes = starDes;
    this.submit = submit;
    this.tvRatingTitle = tvRatingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build the root's layout
    // params from it. The call still returns the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_push_rate, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushRateBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    // Only the earliest missing id is reported. If btn_rate3 and submit are both absent, the
    // message names btn_rate3, because it is looked up first.
    missingId: {
      id = R.id.btn_rate1;
      // findChildViewById is generic, so this assignment casts the result. A view with this id
      // that is not an ImageView fails with a ClassCastException instead of the missing-view
      // error.
      ImageView btnRate1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate1 == null) {
        break missingId;
      }

      id = R.id.btn_rate2;
      ImageView btnRate2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate2 == null) {
        break missingId;
      }

      id = R.id.btn_rate3;
      ImageView btnRate3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate3 == null) {
        break missingId;
      }

      id = R.id.btn_rate4;
      ImageView btnRate4 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate4 == null) {
        break missingId;
      }

      id = R.id.btn_rate5;
      ImageView btnRate5 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate5 == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.layout_later;
      LinearLayout layoutLater = ViewBindings.findChildViewById(rootView, id);
      if (layoutLater == null) {
        break missingId;
      }

      id = R.id.star_des;
      TextView starDes = ViewBindings.findChildViewById(rootView, id);
      if (starDes == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_rating_title;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, even when every
      // child lookup succeeded.
      return new DialogPushRateBinding((ConstraintLayout) rootView, btnRate1, btnRate2, btnRate3,
          btnRate4, btnRate5, comment, layoutLater, starDes, submit, tvRatingTitle);
    }
    // Yields a name such as "com.brinedor.batteryanimation:id/submit", so the message shows the
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
