/*
 * Holds direct references to the views of the fragment_settings layout using the view binding
 * library, so there are no variables, dirty flags or rebinds. inflate turns the layout resource
 * into a view tree and passes it to bind. bind looks up each required child by ID and builds the
 * binding only when all of them exist; the first missing one ends in a NullPointerException that
 * names its resource. The private constructor only stores the views it is given, so every instance
 * comes from bind, and its fields stay fixed for its lifetime.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;
import com.suke.widget.SwitchButton;

/**
 * Final, with a private constructor, so bind is the only way to get an instance.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so the layout's
   * root has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnFeedback;

  @NonNull
  public final AppCompatTextView btnPrivacy;

  @NonNull
  public final AppCompatTextView btnRate;

  @NonNull
  public final AppCompatTextView btnShareApp;

  @NonNull
  public final FrameLayout collapseBottomBar;

  @NonNull
  public final ConstraintLayout container24hMode;

  @NonNull
  public final ConstraintLayout containerChargingIcon;

  @NonNull
  public final ConstraintLayout containerDateTime;

  @NonNull
  public final ConstraintLayout containerFlightMode;

  @NonNull
  public final ImageView ivIAPSetting;

  @NonNull
  public final FrameLayout nativeContainer;

  /**
   * The four SwitchButton fields use a library widget type. bind only finds them and sets no
   * listener or checked state.
   */
  @NonNull
  public final SwitchButton sw24hTime;

  @NonNull
  public final SwitchButton swChargingIcon;

  @NonNull
  public final SwitchButton swDateTime;

  @NonNull
  public final SwitchButton swShowPercent;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView txt24hTimeStatus;

  @NonNull
  public final TextView txt24hTimeTitle;

  @NonNull
  public final TextView txtChargingIconStatus;

  @NonNull
  public final TextView txtChargingIconTitle;

  @NonNull
  public final TextView txtDateTimeStatus;

  @NonNull
  public final TextView txtDateTimeTitle;

  @NonNull
  public final AppCompatTextView txtGeneral;

  @NonNull
  public final AppCompatTextView txtOther;

  @NonNull
  public final TextView txtPercentBatteryTitle;

  @NonNull
  public final AppCompatTextView txtSetting;

  @NonNull
  public final TextView txtShowPercentBatteryStatus;

  /**
   * The argument order must match the call at the end of bind. Many neighbouring parameters share
   * a type, so swapping two would still compile but would wire the wrong view to a field.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnFeedback,
      @NonNull AppCompatTextView btnPrivacy, @NonNull AppCompatTextView btnRate,
      @NonNull AppCompatTextView btnShareApp, @NonNull FrameLayout collapseBottomBar,
      @NonNull ConstraintLayout container24hMode, @NonNull ConstraintLayout containerChargingIcon,
      @NonNull ConstraintLayout containerDateTime, @NonNull ConstraintLayout containerFlightMode,
      @NonNull ImageView ivIAPSetting, @NonNull FrameLayout nativeContainer,
      @NonNull SwitchButton sw24hTime, @NonNull SwitchButton swChargingIcon,
      @NonNull SwitchButton swDateTime, @NonNull SwitchButton swShowPercent,
      @NonNull Guideline topBaseLine, @NonNull TextView txt24hTimeStatus,
      @NonNull TextView txt24hTimeTitle, @NonNull TextView txtChargingIconStatus,
      @NonNull TextView txtChargingIconTitle, @NonNull TextView txtDateTimeStatus,
      @NonNull TextView txtDateTimeTitle, @NonNull AppCompatTextView txtGeneral,
      @NonNull AppCompatTextView txtOther, @NonNull TextView txtPercentBatteryTitle,
      @NonNull AppCompatTextView txtSetting, @NonNull TextView txtShowPercentBatteryStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFeedback = btnFeedback;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnShareApp = btnShareApp;
    this.collapseBottomBar = collapseBottomBar;
    this.container24hMode = container24hMode;
    this.containerChargingIcon = containerChargingIcon;
    this.containerDateTime = containerDateTime;
    this.containerFlightMode = containerFlightMode;
    this.ivIAPSetting = ivIAPSetting;
    this.nativeContainer = nativeContainer;
    this.sw24hTime = sw24hTime;
    this.swChargingIcon = swChargingIcon;
    this.swDateTime = swDateTime;
    this.swShowPercent = swShowPercent;
    this.topBaseLine = topBaseLine;
    this.txt24hTimeStatus = txt24hTimeStatus;
    this.txt24hTimeTitle = txt24hTimeTitle;
    this.txtChargingIconStatus = txtChargingIconStatus;
    this.txtChargingIconTitle = txtChargingIconTitle;
    this.txtDateTimeStatus = txtDateTimeStatus;
    this.txtDateTimeTitle = txtDateTimeTitle;
    this.txtGeneral = txtGeneral;
    this.txtOther = txtOther;
    this.txtPercentBatteryTitle = txtPercentBatteryTitle;
    this.txtSetting = txtSetting;
    this.txtShowPercentBatteryStatus = txtShowPercentBatteryStatus;
  }

  /**
   * The narrowed return type lets callers use ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, which gives a detached root.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. With true, inflate would
    // return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // When it is false, a non-null parent still supplies layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null, so a returned binding has every field set. The root must
   * contain all 28 required IDs somewhere below it.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its ID so it can be reported below.
    int id;
    // Each id assignment must come before its lookup. The error path reports whatever id holds, so
    // moving a lookup above its assignment would name the wrong view.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches below the root and returns null on a miss. The result type is
      // inferred from the variable, so a view of a different class under this ID raises
      // ClassCastException rather than taking the missing-view path.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      AppCompatTextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      AppCompatTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      AppCompatTextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_share_app;
      AppCompatTextView btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.collapse_bottom_bar;
      FrameLayout collapseBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseBottomBar == null) {
        break missingId;
      }

      id = R.id.container_24h_mode;
      ConstraintLayout container24hMode = ViewBindings.findChildViewById(rootView, id);
      if (container24hMode == null) {
        break missingId;
      }

      id = R.id.container_charging_icon;
      ConstraintLayout containerChargingIcon = ViewBindings.findChildViewById(rootView, id);
      if (containerChargingIcon == null) {
        break missingId;
      }

      id = R.id.container_date_time;
      ConstraintLayout containerDateTime = ViewBindings.findChildViewById(rootView, id);
      if (containerDateTime == null) {
        break missingId;
      }

      id = R.id.container_flight_mode;
      ConstraintLayout containerFlightMode = ViewBindings.findChildViewById(rootView, id);
      if (containerFlightMode == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several IDs are absent only the first in this
      // sequence is reported. For example, if ivIAPSetting and native_container are both missing,
      // the message names ivIAPSetting.
      id = R.id.ivIAPSetting;
      ImageView ivIAPSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivIAPSetting == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.sw_24h_time;
      SwitchButton sw24hTime = ViewBindings.findChildViewById(rootView, id);
      if (sw24hTime == null) {
        break missingId;
      }

      id = R.id.sw_charging_icon;
      SwitchButton swChargingIcon = ViewBindings.findChildViewById(rootView, id);
      if (swChargingIcon == null) {
        break missingId;
      }

      id = R.id.sw_date_time;
      SwitchButton swDateTime = ViewBindings.findChildViewById(rootView, id);
      if (swDateTime == null) {
        break missingId;
      }

      id = R.id.sw_show_percent;
      SwitchButton swShowPercent = ViewBindings.findChildViewById(rootView, id);
      if (swShowPercent == null) {
        break missingId;
      }

      // A Guideline is looked up like any other view, so it too must be present in the tree or
      // bind fails.
      id = R.id.top_base_line;
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.txt_24h_time_status;
      TextView txt24hTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txt24hTimeStatus == null) {
        break missingId;
      }

      id = R.id.txt_24h_time_title;
      TextView txt24hTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txt24hTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_charging_icon_status;
      TextView txtChargingIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingIconStatus == null) {
        break missingId;
      }

      id = R.id.txt_charging_icon_title;
      TextView txtChargingIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingIconTitle == null) {
        break missingId;
      }

      id = R.id.txt_date_time_status;
      TextView txtDateTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTimeStatus == null) {
        break missingId;
      }

      id = R.id.txt_date_time_title;
      TextView txtDateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_general;
      AppCompatTextView txtGeneral = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneral == null) {
        break missingId;
      }

      id = R.id.txt_other;
      AppCompatTextView txtOther = ViewBindings.findChildViewById(rootView, id);
      if (txtOther == null) {
        break missingId;
      }

      id = R.id.txt_percent_battery_title;
      TextView txtPercentBatteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentBatteryTitle == null) {
        break missingId;
      }

      id = R.id.txt_setting;
      AppCompatTextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txt_show_percent_battery_status;
      TextView txtShowPercentBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtShowPercentBatteryStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The rootView cast happens only here, so a root
      // that is not a ConstraintLayout fails with ClassCastException after all children were
      // found.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnBack, btnFeedback,
          btnPrivacy, btnRate, btnShareApp, collapseBottomBar, container24hMode,
          containerChargingIcon, containerDateTime, containerFlightMode, ivIAPSetting,
          nativeContainer, sw24hTime, swChargingIcon, swDateTime, swShowPercent, topBaseLine,
          txt24hTimeStatus, txt24hTimeTitle, txtChargingIconStatus, txtChargingIconTitle,
          txtDateTimeStatus, txtDateTimeTitle, txtGeneral, txtOther, txtPercentBatteryTitle,
          txtSetting, txtShowPercentBatteryStatus);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout without btn_back, the message is the fixed prefix followed by that ID's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
