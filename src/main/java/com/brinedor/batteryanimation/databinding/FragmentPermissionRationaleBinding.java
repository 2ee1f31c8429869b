package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinedor.batteryanimation.R;

/**
 * Base for the permission rationale layout binding. The view fields are set once in the
 * constructor and never change afterward.
 */
public abstract class FragmentPermissionRationaleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPermissionDescription;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatImageView negativeBtn;

  @NonNull
  public final AppCompatButton positiveBtn;

  /**
   * _localFieldCount is passed straight to the base class; the subclass decides how many observed
   * fields it tracks.
   */
  protected FragmentPermissionRationaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgPermissionDescription, TextView messageText,
      AppCompatImageView negativeBtn, AppCompatButton positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPermissionDescription = imgPermissionDescription;
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
  }

  @NonNull
  public static FragmentPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise
   *  the default binding components will be used during inflate.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,
   * ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID picks the concrete binding instance. The result is cast to this type, so the
    // layout must map to it.
    return ViewDataBinding.<FragmentPermissionRationaleBinding>inflateInternal(inflater, R.layout.fragment_permission_rationale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise
   *  the default binding components will be used during inflate.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,
   * ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentPermissionRationaleBinding>inflateInternal(inflater, R.layout.fragment_permission_rationale, null, false, component);
  }

  public static FragmentPermissionRationaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise
   *  the default binding components will be used during inflate.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static FragmentPermissionRationaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_preview's sibling layout
    // fragment_permission_rationale. A view from another layout does not produce this type.
    return (FragmentPermissionRationaleBinding)bind(component, view, R.layout.fragment_permission_rationale);
  }
}
