/*
 * Defines the binding contract for the ringtone-choice layout: final references to four views and
 * a bindable RingtoneAdapter slot that subclasses fill through setRingtoneAdapter. It exposes no
 * RecyclerView field, so callers reach the ringtone list only by handing in an adapter. Every
 * static inflate and bind overload resolves to ViewDataBinding with
 * R.layout.fragment_choose_ringtone.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.RingtoneAdapter;

public abstract class FragmentChooseRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final AppCompatTextView txtPreview;

  /**
   * Null until the subclass setter stores an adapter; getRingtoneAdapter returns this field as is.
   */
  @Bindable
  protected RingtoneAdapter mRingtoneAdapter;

  /**
   * The four view references are set once and are final, so they cannot be reassigned afterward.
   */
  protected FragmentChooseRingtoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, FrameLayout nativeContainer,
      Guideline topBaseLine, AppCompatTextView txtPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.nativeContainer = nativeContainer;
    this.topBaseLine = topBaseLine;
    this.txtPreview = txtPreview;
  }

  public abstract void setRingtoneAdapter(@Nullable RingtoneAdapter ringtoneAdapter);

  @Nullable
  public RingtoneAdapter getRingtoneAdapter() {
    return mRingtoneAdapter;
  }

  @NonNull
  public static FragmentChooseRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentChooseRingtoneBinding>inflateInternal(inflater, R.layout.fragment_choose_ringtone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach binding.getRoot() and no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentChooseRingtoneBinding>inflateInternal(inflater, R.layout.fragment_choose_ringtone, null, false, component);
  }

  @NonNull
  public static FragmentChooseRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view from fragment_choose_ringtone; any other binding type coming back
    // throws ClassCastException.
    return (FragmentChooseRingtoneBinding)bind(component, view, R.layout.fragment_choose_ringtone);
  }
}
