package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

/**
 * Binds dialog_check_out_suggestion. SuggestionCheckoutDialog reads only positiveBtn.
 */
public final class DialogCheckOutSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView positiveBtn;

  private DialogCheckOutSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView positiveBtn) {
    this.rootView = rootView;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckOutSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so the binding's root is always this layout's root.
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static DialogCheckOutSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_out_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckOutSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being looked up, so a break leaves it on the first missing one.
    missingId: {
      id = R.id.positive_btn;
      AppCompatTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws
      // ClassCastException.
      return new DialogCheckOutSuggestionBinding((ConstraintLayout) rootView, positiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
