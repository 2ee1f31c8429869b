/*
 * Attaches one InterestAdapter to the interest RecyclerView and redoes that attachment whenever
 * the adapter is replaced or the whole binding is invalidated. The static id table and mapBindings
 * fill a six-slot view array, and the constructor passes those views to the superclass. A two-bit
 * dirty mask, guarded by the instance lock, records what changed. Setters and invalidateAll only
 * set bits and request a rebind; the view is updated later, when executeBindings drains the mask
 * and calls RecyclerViewBinding.bindAdapter.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.batteryanimation.BR;
import com.brinedor.batteryanimation.R;

public class FragmentChooseInterestBindingImpl extends FragmentChooseInterestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each id-bearing view its slot in the bindings array, slots 2 to 5. Slot 0 (the
        // root layout) and slot 1 (the RecyclerView) are not listed here, so mapBindings locates
        // them without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_base_line, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
        sViewsWithIds.put(R.id.native_interest_container, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChooseInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must exceed the highest slot used, 5; a smaller count would make the array
        // too short for the index-5 cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChooseInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the two views that mapBindings located without an id, once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.rcvInterest.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings pass always pushes the adapter, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit; no update is lost
                // because executeBindings tests both bits together through mask 0x3.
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
        // Only the interestAdapter id is accepted and any other id returns false; a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.interestAdapter == variableId) {
            setInterestAdapter((com.brinedor.batteryanimation.ui.features.splash.interest.InterestAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInterestAdapter(@Nullable com.brinedor.batteryanimation.ui.features.splash.interest.InterestAdapter InterestAdapter) {
        this.mInterestAdapter = InterestAdapter;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pass that request
            // schedules is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.interestAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there is no observed field whose change could
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a concurrent setter either lands in
            // this snapshot or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinedor.batteryanimation.ui.features.splash.interest.InterestAdapter interestAdapter = mInterestAdapter;
        // Example: after construction the mask is 0x2, and 0x2 & 0x3 = 2, so the adapter is bound;
        // after only setInterestAdapter it is 0x1, which also binds; a mask of 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
                    com.brinedor.batteryanimation.binding.RecyclerViewBinding.bindAdapter(this.rcvInterest, interestAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interestAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
