/*
 * Binds the fragment_battery layout to thirty typed child views plus its ConstraintLayout root.
 * inflate builds the tree from the layout and passes it to bind. bind looks up each id in field
 * order, casts each result to the field's declared type, and calls the private constructor once
 * all thirty are found. The first missing id stops bind with a NullPointerException carrying that
 * id's resource name. Several fields use library widget types or ConstraintLayout helpers, and
 * each layout element must match the declared class.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;
import com.skydoves.progressview.ProgressView;
import com.suke.widget.SwitchButton;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * All references are final and set once, so an instance is fixed to one inflated tree. Binding a
 * fresh tree needs a new instance.
 */
public final class FragmentBatteryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on every instance, like each public field here, because bind refuses to construct the
   * binding when any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clCurrent;

  @NonNull
  public final FrameLayout collapseBottomBar;

  @NonNull
  public final ConstraintLayout containerLowBatteryNotice;

  /**
   * Flow is a ConstraintLayout helper that is itself a View, which is why findChildViewById can
   * return it like any widget. It is a required lookup too.
   */
  @NonNull
  public final Flow flowChargingState;

  @NonNull
  public final AppCompatImageView imgBattery;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final FrameLayout nativeContainter;

  /**
   * A CircularSeekBar from the circularseekbar library. The layout element must be that class or a
   * subclass, since the assignment in bind casts to it.
   */
  @NonNull
  public final CircularSeekBar progressCircle;

  /**
   * ProgressView from the skydoves progressview library; the same class rule as progressCircle
   * applies.
   */
  @NonNull
  public final ProgressView progressHorizontal;

  /**
   * SwitchButton from an external widget library; the same class rule applies.
   */
  @NonNull
  public final SwitchButton swLowBatteryNotice;

  /**
   * Guideline is a View used for positioning inside a ConstraintLayout. It is still a required
   * lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final AppCompatTextView txtBatteryHealth;

  @NonNull
  public final AppCompatTextView txtBatteryHealthStatus;

  /**
   * Declared as plain TextView, while most text fields are AppCompatTextView. The cast to TextView
   * accepts any TextView subclass, whereas the AppCompatTextView fields need that class or a
   * subclass.
   */
  @NonNull
  public final TextView txtBatteryHealthTitle;

  @NonNull
  public final AppCompatTextView txtBatteryPercent;

  @NonNull
  public final AppCompatTextView txtChargingState;

  @NonNull
  public final AppCompatTextView txtCurrent;

  @NonNull
  public final AppCompatTextView txtCurrentTitle;

  @NonNull
  public final TextView txtLowBatteryNoticeDescription;

  @NonNull
  public final TextView txtLowBatteryTitle;

  @NonNull
  public final AppCompatTextView txtMaxCurrent;

  @NonNull
  public final AppCompatTextView txtMaxCurrentTitle;

  @NonNull
  public final AppCompatTextView txtPercent;

  @NonNull
  public final AppCompatTextView txtPercentTitle;

  @NonNull
  public final AppCompatTextView txtTemperature;

  @NonNull
  public final AppCompatTextView txtTemperatureTitle;

  @NonNull
  public final AppCompatTextView txtTimeRemain;

  @NonNull
  public final AppCompatTextView txtTimeRemainTitle;

  @NonNull
  public final AppCompatTextView txtVoltage;

  @NonNull
  public final AppCompatTextView txtVoltageTitle;

  /**
   * Private, so bind is its only caller. Arguments are matched by position, and sixteen parameters
   * share the AppCompatTextView type, so a reordered argument compiles but stores the wrong view.
   * Keep this list, the fields and the call in bind in step.
   */
  private FragmentBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrent, @NonNull FrameLayout collapseBottomBar,
      @NonNull ConstraintLayout containerLowBatteryNotice, @NonNull Flow flowChargingState,
      @NonNull AppCompatImageView imgBattery, @NonNull LinearLayout llTest,
      @NonNull FrameLayout nativeContainter, @NonNull CircularSeekBar progressCircle,
      @NonNull ProgressView progressHorizontal, @NonNull SwitchButton swLowBatteryNotice,
      @NonNull Guideline topBaseLine, @NonNull AppCompatTextView txtBatteryHealth,
      @NonNull AppCompatTextView txtBatteryHealthStatus, @NonNull TextView txtBatteryHealthTitle,
      @NonNull AppCompatTextView txtBatteryPercent, @NonNull AppCompatTextView txtChargingState,
      @NonNull AppCompatTextView txtCurrent, @NonNull AppCompatTextView txtCurrentTitle,
      @NonNull TextView txtLowBatteryNoticeDescription, @NonNull TextView txtLowBatteryTitle,
      @NonNull AppCompatTextView txtMaxCurrent, @NonNull AppCompatTextView txtMaxCurrentTitle,
      @NonNull AppCompatTextView txtPercent, @NonNull AppCompatTextView txtPercentTitle,
      @NonNull AppCompatTextView txtTemperature, @NonNull AppCompatTextView txtTemperatureTitle,
      @NonNull AppCompatTextView txtTimeRemain, @NonNull AppCompatTextView txtTimeRemainTitle,
      @NonNull AppCompatTextView txtVoltage, @NonNull AppCompatTextView txtVoltageTitle) {
    // Plain stores with no checks; bind has already guaranteed every argument is non-null before
    // this runs.
    this.rootView = rootView;
    this.clCurrent = clCurrent;
    this.collapseBottomBar = collapseBottomBar;
    this.containerLowBatteryNotice = containerLowBatteryNotice;
    this.flowChargingState = flowChargingState;
    this.imgBattery = imgBattery;
    this.llTest = llTest;
    this.nativeContainter = nativeContainter;
    this.progressCircle = progressCircle;
    this.progressHorizontal = progressHorizontal;
    this.swLowBatteryNotice = swLowBatteryNotice;
    this.topBaseLine = topBaseLine;
    this.txtBatteryHealth = txtBatteryHealth;
    this.txtBatteryHealthStatus = txtBatteryHealthStatus;
    this.txtBatteryHealthTitle = txtBatteryHealthTitle;
    this.txtBatteryPercent = txtBatteryPercent;
    this.txtChargingState = txtChargingState;
    this.txtCurrent = txtCurrent;
    this.txtCurrentTitle = txtCurrentTitle;
    this.txtLowBatteryNoticeDescription = txtLowBatteryNoticeDescription;
    this.txtLowBatteryTitle = txtLowBatteryTitle;
    this.txtMaxCurrent = txtMaxCurrent;
    this.txtMaxCurrentTitle = txtMaxCurrentTitle;
    this.txtPercent = txtPercent;
    this.txtPercentTitle = txtPercentTitle;
    this.txtTemperature = txtTemperature;
    this.txtTemperatureTitle = txtTemperatureTitle;
    this.txtTimeRemain = txtTimeRemain;
    this.txtTimeRemainTitle = txtTimeRemainTitle;
    this.txtVoltage = txtVoltage;
    this.txtVoltageTitle = txtVoltageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than the parent, which
    // the ConstraintLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_battery, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that was not found.
    int id;
    // Any lookup returning null breaks out of this labeled block. That skips the constructor and
    // falls through to the error path below.
    missingId: {
      id = R.id.cl_current;
      ConstraintLayout clCurrent = ViewBindings.findChildViewById(rootView, id);
      if (clCurrent == null) {
        break missingId;
      }

      id = R.id.collapse_bottom_bar;
      FrameLayout collapseBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseBottomBar == null) {
        break missingId;
      }

      id = R.id.container_low_battery_notice;
      ConstraintLayout containerLowBatteryNotice = ViewBindings.findChildViewById(rootView, id);
      if (containerLowBatteryNotice == null) {
        break missingId;
      }

      id = R.id.flow_charging_state;
      Flow flowChargingState = ViewBindings.findChildViewById(rootView, id);
      if (flowChargingState == null) {
        break missingId;
      }

      id = R.id.img_battery;
      AppCompatImageView imgBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgBattery == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      // The lookup uses R.id.native_containter exactly as spelled. A layout id spelled any other
      // way leaves this null, and bind throws.
      id = R.id.native_containter;
      FrameLayout nativeContainter = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainter == null) {
        break missingId;
      }

      // A view with this id but of a different class fails at this assignment with a
      // ClassCastException, before the null check runs.
      id = R.id.progress_circle;
      CircularSeekBar progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressView progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.sw_low_battery_notice;
      SwitchButton swLowBatteryNotice = ViewBindings.findChildViewById(rootView, id);
      if (swLowBatteryNotice == null) {
        break missingId;
      }

      id = R.id.top_base_line;
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.txt_battery_health;
      AppCompatTextView txtBatteryHealth = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryHealth == null) {
        break missingId;
      }

      id = R.id.txt_battery_health_status;
      AppCompatTextView txtBatteryHealthStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryHealthStatus == null) {
        break missingId;
      }

      id = R.id.txt_battery_health_title;
      TextView txtBatteryHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryHealthTitle == null) {
        break missingId;
      }

      id = R.id.txt_battery_percent;
      AppCompatTextView txtBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryPercent == null) {
        break missingId;
      }

      id = R.id.txt_charging_state;
      AppCompatTextView txtChargingState = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingState == null) {
        break missingId;
      }

      id = R.id.txt_current;
      AppCompatTextView txtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrent == null) {
        break missingId;
      }

      id = R.id.txt_current_title;
      AppCompatTextView txtCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTitle == null) {
        break missingId;
      }

      // Only the first missing id is reported. If both txt_low_battery_notice_description and
      // txt_voltage are absent, the message names the former, because it is looked up first.
      id = R.id.txt_low_battery_notice_description;
      TextView txtLowBatteryNoticeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtLowBatteryNoticeDescription == null) {
        break missingId;
      }

      id = R.id.txt_low_battery_title;
      TextView txtLowBatteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLowBatteryTitle == null) {
        break missingId;
      }

      id = R.id.txt_max_current;
      AppCompatTextView txtMaxCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxCurrent == null) {
        break missingId;
      }

      id = R.id.txt_max_current_title;
      AppCompatTextView txtMaxCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxCurrentTitle == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      AppCompatTextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_percent_title;
      AppCompatTextView txtPercentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentTitle == null) {
        break missingId;
      }

      id = R.id.txt_temperature;
      AppCompatTextView txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txt_temperature_title;
      AppCompatTextView txtTemperatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureTitle == null) {
        break missingId;
      }

      id = R.id.txt_time_remain;
      AppCompatTextView txtTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRemain == null) {
        break missingId;
      }

      id = R.id.txt_time_remain_title;
      AppCompatTextView txtTimeRemainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRemainTitle == null) {
        break missingId;
      }

      id = R.id.txt_voltage;
      AppCompatTextView txtVoltage = ViewBindings.findChildViewById(rootView, id);
      if (txtVoltage == null) {
        break missingId;
      }

      // This is the last lookup; once all thirty views are found, control reaches the constructor
      // call.
      id = R.id.txt_voltage_title;
      AppCompatTextView txtVoltageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVoltageTitle == null) {
        break missingId;
      }

      // Casts rootView itself, not a child, so the layout's top element must be a
      // ConstraintLayout. A different root class throws a ClassCastException even though every
      // child was found.
      return new FragmentBatteryBinding((ConstraintLayout) rootView, clCurrent, collapseBottomBar,
          containerLowBatteryNotice, flowChargingState, imgBattery, llTest, nativeContainter,
          progressCircle, progressHorizontal, swLowBatteryNotice, topBaseLine, txtBatteryHealth,
          txtBatteryHealthStatus, txtBatteryHealthTitle, txtBatteryPercent, txtChargingState,
          txtCurrent, txtCurrentTitle, txtLowBatteryNoticeDescription, txtLowBatteryTitle,
          txtMaxCurrent, txtMaxCurrentTitle, txtPercent, txtPercentTitle, txtTemperature,
          txtTemperatureTitle, txtTimeRemain, txtTimeRemainTitle, txtVoltage, txtVoltageTitle);
    }
    // Reports the first missing view by resource name, e.g.
    // "com.brinedor.batteryanimation:id/txt_voltage", as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
