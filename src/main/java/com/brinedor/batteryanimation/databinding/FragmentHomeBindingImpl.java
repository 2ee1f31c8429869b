/*
 * Binds the home screen layout and keeps one bindable adapter attached to a ViewPager2. The public
 * constructor maps 13 view slots, and the private one passes them, cast to their view types, to
 * the base class. setTrendingAdapter and invalidateAll only mark dirty bits and ask for a rebind.
 * The actual handoff to RecyclerViewBinding.bindAdapter happens later, in executeBindings, after
 * the bits are read and cleared under the lock.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.batteryanimation.BR;
import com.brinedor.batteryanimation.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists slots 2 through 12 by view ID. Slot 0 (the root) and slot 1 (the pager) are taken
        // straight from the array in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_base_line, 2);
        sViewsWithIds.put(R.id.iv_icon_battery, 3);
        sViewsWithIds.put(R.id.tv_battery, 4);
        sViewsWithIds.put(R.id.btn_settings, 5);
        sViewsWithIds.put(R.id.btn_iap, 6);
        sViewsWithIds.put(R.id.scroll_parent, 7);
        sViewsWithIds.put(R.id.scroll_child, 8);
        sViewsWithIds.put(R.id.ivPremium, 9);
        sViewsWithIds.put(R.id.rcv_category_with_theme, 10);
        sViewsWithIds.put(R.id.rlNoAds, 11);
        sViewsWithIds.put(R.id.ivIap, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers indices 0 to 12, the highest being the ivIap slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and pager tags are cleared before setRootTag stores this binding on the root.
        this.pagerTrendingThemes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit in 0x3 triggers the single binding, so 0x2 marks a full rebind. Storing
                // it also drops the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit is set, including before the first bind has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for IDs this layout does not declare, leaving the adapter unchanged.
        if (BR.trendingAdapter == variableId) {
            setTrendingAdapter((com.brinedor.batteryanimation.ui.features.home.adapter.TrendingBatteryThemesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendingAdapter(@Nullable com.brinedor.batteryanimation.ui.features.home.adapter.TrendingBatteryThemesAdapter TrendingAdapter) {
        // The field is written before the dirty bit is set, so the bind triggered below sees the
        // new adapter.
        this.mTrendingAdapter = TrendingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trendingAdapter);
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
            // Taken and zeroed together under the lock, so a concurrent setter's bit survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinedor.batteryanimation.ui.features.home.adapter.TrendingBatteryThemesAdapter TrendingAdapter = mTrendingAdapter;
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setTrendingAdapter the flags are 0x1, and 0x1 & 0x3 is nonzero, so
            // this runs, even with a null adapter.
            com.brinedor.batteryanimation.binding.RecyclerViewBinding.bindAdapter(this.pagerTrendingThemes, TrendingAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trendingAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
