/*
 * Binds the customize screen layout and keeps one bindable adapter attached to a RecyclerView.
 * Views are mapped once into an array of slots and handed to the base class. Setting the adapter,
 * or calling invalidateAll, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the instance lock. If either known bit was set, it passes the
 * current adapter to RecyclerViewBinding.bindAdapter.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.batteryanimation.BR;
import com.brinedor.batteryanimation.R;

public class FragmentCustomizeBindingImpl extends FragmentCustomizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view ID to its index in the array built by mapBindings. Indices 0 and 1
        // are not listed here; the private constructor reads them directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_base_line, 2);
        sViewsWithIds.put(R.id.txt_preview, 3);
        sViewsWithIds.put(R.id.card_choose_photo, 4);
        sViewsWithIds.put(R.id.txt_choose_photo, 5);
        sViewsWithIds.put(R.id.group_no_data, 6);
        sViewsWithIds.put(R.id.img_no_data, 7);
        sViewsWithIds.put(R.id.txt_no_data, 8);
        sViewsWithIds.put(R.id.bgLoading, 9);
        sViewsWithIds.put(R.id.lottie_loading, 10);
        sViewsWithIds.put(R.id.collapse_bottom_bar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the highest index used, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCustomizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the views in slots 0 and 1, then setRootTag links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.rcvAppliedTheme.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the RecyclerView is handed the adapter even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Bit 0x2 alone is
                // enough because executeBindings rebinds on any bit in mask 0x3.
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
        // An unknown ID changes nothing and returns false, telling the caller the variable is not
        // part of this layout.
        if (BR.appliedThemeAdapter == variableId) {
            setAppliedThemeAdapter((com.brinedor.batteryanimation.ui.features.customize.AppliedBatteryThemeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppliedThemeAdapter(@Nullable com.brinedor.batteryanimation.ui.features.customize.AppliedBatteryThemeAdapter AppliedThemeAdapter) {
        this.mAppliedThemeAdapter = AppliedThemeAdapter;
        synchronized(this) {
            // Example: 0x1 & 0x3 = 0x1, which is nonzero, so the next executeBindings rebinds the
            // adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appliedThemeAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one locked step means a setter that runs during the bind
            // sets a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinedor.batteryanimation.ui.features.customize.AppliedBatteryThemeAdapter AppliedThemeAdapter = mAppliedThemeAdapter;
        if ((dirtyFlags & 0x3L) != 0) {

            com.brinedor.batteryanimation.binding.RecyclerViewBinding.bindAdapter(this.rcvAppliedTheme, AppliedThemeAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appliedThemeAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
