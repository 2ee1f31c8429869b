/*
 * Gives typed access to the item_ringtone layout: a play/pause image, a seek bar and two text
 * views (duration and title) inside a card root. Both inflate overloads create the tree and pass
 * its root to bind. bind resolves the children in order and throws naming the first missing one.
 * The root card is stored as both rootView and cardRingtone.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brinedor.batteryanimation.R;

public final class ItemRingtoneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  /**
   * Same object as rootView; bind casts the root once and passes it for both arguments.
   */
  @NonNull
  public final MaterialCardView cardRingtone;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtRingtoneTitle;

  private ItemRingtoneBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView btnPlayPause, @NonNull MaterialCardView cardRingtone,
      @NonNull SeekBar seekbar, @NonNull AppCompatTextView txtDuration,
      @NonNull AppCompatTextView txtRingtoneTitle) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.cardRingtone = cardRingtone;
    this.seekbar = seekbar;
    this.txtDuration = txtDuration;
    this.txtRingtoneTitle = txtRingtoneTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below so bind gets the item
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_ringtone, parent, false);
    // When this is true, parent must not be null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingtoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every miss breaks with id naming the view not found. For example, if btn_play_pause and
    // seekbar are found but txt_duration is not, id is R.id.txt_duration at the break and
    // txt_ringtone_title is never looked up.
    missingId: {
      id = R.id.btn_play_pause;
      AppCompatImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a missing btn_play_pause is reported before a
      // root that is not a MaterialCardView can throw.
      MaterialCardView cardRingtone = (MaterialCardView) rootView;

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      AppCompatTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_ringtone_title;
      AppCompatTextView txtRingtoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRingtoneTitle == null) {
        break missingId;
      }

      return new ItemRingtoneBinding((MaterialCardView) rootView, btnPlayPause, cardRingtone,
          seekbar, txtDuration, txtRingtoneTitle);
    }
    // Reached only through a break; it maps the ID to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
