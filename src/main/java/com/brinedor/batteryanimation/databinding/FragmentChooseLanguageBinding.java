/*
 * Defines the binding contract for the language-choice layout: final references to five of its
 * views, plus one bindable LanguageAdapter slot that a subclass fills through setLanguageAdapter.
 * Each static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_choose_language. The bind overloads end in ViewDataBinding.bind with the same
 * layout id. Callers obtain an instance this way, then hand it an adapter; getLanguageAdapter only
 * returns the value last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.features.splash.language.LanguageAdapter;

public abstract class FragmentChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDone;

  @NonNull
  public final FrameLayout nativeLanguageContainer;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Written only by the subclass setter; it stays null until that setter runs, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected LanguageAdapter mLanguageAdapter;

  /**
   * Each view reference is assigned exactly once here and is final, so it keeps pointing at the
   * same view for the binding's lifetime.
   */
  protected FragmentChooseLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDone, FrameLayout nativeLanguageContainer, RecyclerView rcvLanguage,
      Guideline topBaseLine, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.nativeLanguageContainer = nativeLanguageContainer;
    this.rcvLanguage = rcvLanguage;
    this.topBaseLine = topBaseLine;
    this.txtTitle = txtTitle;
  }

  public abstract void setLanguageAdapter(@Nullable LanguageAdapter languageAdapter);

  @Nullable
  public LanguageAdapter getLanguageAdapter() {
    return mLanguageAdapter;
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload, supplying the process-wide default
    // component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: if attachToRoot is true, the
    // inflated tree is added to root.
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, null, false, component);
  }

  @NonNull
  public static FragmentChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_choose_language; if a different binding type
    // comes back, it throws ClassCastException.
    return (FragmentChooseLanguageBinding)bind(component, view, R.layout.fragment_choose_language);
  }
}
