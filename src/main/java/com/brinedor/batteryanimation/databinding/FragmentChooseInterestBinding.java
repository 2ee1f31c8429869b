/*
 * Declares the data-binding class for fragment_choose_interest. It holds five child views and one
 * bindable InterestAdapter property. Because the class is abstract, inflateInternal and the static
 * bind in ViewDataBinding return an instance of a concrete subclass. Each inflate and bind
 * overload without a component argument routes to its deprecated twin, passing DataBindingUtil's
 * default component.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.features.splash.interest.InterestAdapter;

public abstract class FragmentChooseInterestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final FrameLayout nativeInterestContainer;

  @NonNull
  public final RecyclerView rcvInterest;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Backing field for the bindable interestAdapter property. getInterestAdapter returns it
   * unchanged, and nothing in this class assigns it.
   */
  @Bindable
  protected InterestAdapter mInterestAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view fields are stored as given,
   * without the per-view null checks the view-binding classes above perform.
   */
  protected FragmentChooseInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDone, FrameLayout nativeInterestContainer, RecyclerView rcvInterest,
      Guideline topBaseLine, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.nativeInterestContainer = nativeInterestContainer;
    this.rcvInterest = rcvInterest;
    this.topBaseLine = topBaseLine;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract: the concrete subclass supplies the body, and this class only declares the signature.
   */
  public abstract void setInterestAdapter(@Nullable InterestAdapter interestAdapter);

  @Nullable
  public InterestAdapter getInterestAdapter() {
    return mInterestAdapter;
  }

  @NonNull
  public static FragmentChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers never pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseInterestBinding>inflateInternal(inflater, R.layout.fragment_choose_interest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseInterestBinding>inflateInternal(inflater, R.layout.fragment_choose_interest, null, false, component);
  }

  @NonNull
  public static FragmentChooseInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind in ViewDataBinding returns the base type, hence the cast to this class.
    return (FragmentChooseInterestBinding)bind(component, view, R.layout.fragment_choose_interest);
  }
}
