/*
 * Attaches a RingtoneAdapter to the ringtone RecyclerView, which it keeps as a private field, and
 * rebinds when the adapter changes or everything is invalidated. The constructor fills six slots
 * with views and passes four of them to the superclass. It keeps the root layout and the
 * RecyclerView for itself. A two-bit dirty mask guarded by the instance lock marks pending work,
 * setters mark it and schedule a rebind, and executeBindings snapshots and clears the mask, then
 * calls RecyclerViewBinding.bindAdapter.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.batteryanimation.BR;
import com.brinedor.batteryanimation.R;

public class FragmentChooseRingtoneBindingImpl extends FragmentChooseRingtoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 come from view ids; slot 1, the RecyclerView, is not listed and is located
        // by mapBindings without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_base_line, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.txt_preview, 4);
        sViewsWithIds.put(R.id.native_container, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept private here because the superclass has no RecyclerView field; executeBindings is the
     * only place that uses it.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentChooseRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5; the constructor reads every one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChooseRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass argument order: btnBack (slot 3), nativeContainer (slot 5), topBaseLine (slot
        // 2), txtPreview (slot 4).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 must hold a RecyclerView, or this cast throws ClassCastException.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds the adapter, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2; losing a pending 0x1 bit is harmless because
                // executeBindings tests 0x3.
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
        // Any id other than BR.ringtoneAdapter returns false; a non-RingtoneAdapter value throws
        // ClassCastException at the cast.
        if (BR.ringtoneAdapter == variableId) {
            setRingtoneAdapter((com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.RingtoneAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRingtoneAdapter(@Nullable com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.RingtoneAdapter RingtoneAdapter) {
        this.mRingtoneAdapter = RingtoneAdapter;
        synchronized(this) {
            // Marks bit 0x1 before requesting the rebind, so the scheduled pass is sure to include
            // the new adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ringtoneAdapter);
        // Asks for a rebind pass, which later runs executeBindings and consumes the bit just set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // One lock both reads and clears the mask, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.RingtoneAdapter ringtoneAdapter = mRingtoneAdapter;
        // Example: 0x2 & 0x3 = 2 after construction and 0x1 & 0x3 = 1 after a setter, both
        // nonzero, so bindAdapter runs; with 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                    com.brinedor.batteryanimation.binding.RecyclerViewBinding.bindAdapter(this.mboundView1, ringtoneAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ringtoneAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
