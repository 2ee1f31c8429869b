/*
 * Attaches a LanguageAdapter to the language RecyclerView and repeats the attachment whenever the
 * adapter changes or the binding is invalidated. The constructor maps six views from the inflated
 * tree into slots and passes five of them up. A two-bit dirty mask under the instance lock records
 * pending work, and setters only mark it and schedule a rebind. executeBindings takes a snapshot
 * of the mask, clears it, and calls RecyclerViewBinding.bindAdapter when either bit is set.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.batteryanimation.BR;
import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.binding.RecyclerViewBinding;
import com.brinedor.batteryanimation.ui.features.splash.language.LanguageAdapter;

public class FragmentChooseLanguageBindingImpl extends FragmentChooseLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by view id; slot 0, the root, and slot 1, rcvLanguage, are not in
        // this table and are located by mapBindings without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_base_line, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
        sViewsWithIds.put(R.id.native_language_container, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChooseLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, matching the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChooseLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters; here btnDone is slot 4, cast to
        // AppCompatImageView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and the RecyclerView once mapping no longer needs them.
        this.rcvLanguage.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass binds the adapter even if setLanguageAdapter is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 alone; a pending 0x1 is covered anyway because
                // executeBindings checks mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.languageAdapter; an object that is not a LanguageAdapter makes
        // the cast throw ClassCastException.
        if (BR.languageAdapter == variableId) {
            setLanguageAdapter((LanguageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguageAdapter(@Nullable LanguageAdapter LanguageAdapter) {
        this.mLanguageAdapter = LanguageAdapter;
        synchronized(this) {
            // Setting the bit before requesting the rebind guarantees the scheduled pass sees this
            // change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding that the languageAdapter
        // value changed.
        notifyPropertyChanged(BR.languageAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear are atomic under the lock, so a bit set by a concurrent setter is
            // never lost between passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageAdapter languageAdapter = mLanguageAdapter;
        // Example: mask 0x1 & 0x3 = 1, so it binds; mask 0x2 & 0x3 = 2, so it binds; mask 0 skips
        // the call.
        if ((dirtyFlags & 0x3L) != 0) {
                    RecyclerViewBinding.bindAdapter(this.rcvLanguage, languageAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
