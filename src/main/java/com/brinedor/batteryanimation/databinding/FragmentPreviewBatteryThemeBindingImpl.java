package com.brinedor.batteryanimation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.batteryanimation.BR;
import com.brinedor.batteryanimation.R;

/**
 * Binds the battery theme preview layout. Its two variables are the color and style adapters,
 * which go to the RecyclerViews in slots 1 and 2. Dirty bit 0 is colorAdapter, bit 1 styleAdapter
 * and bit 2 a full rebind.
 */
public class FragmentPreviewBatteryThemeBindingImpl extends FragmentPreviewBatteryThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are absent from this map; the constructor takes them by tag as the root and
        // the two lists.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_base_line, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.txt_preview, 5);
        sViewsWithIds.put(R.id.ivIAP, 6);
        sViewsWithIds.put(R.id.iv_favorite_button, 7);
        sViewsWithIds.put(R.id.theme_container, 8);
        sViewsWithIds.put(R.id.img_background, 9);
        sViewsWithIds.put(R.id.video_background, 10);
        sViewsWithIds.put(R.id.battery_theme_view, 11);
        sViewsWithIds.put(R.id.img_phone_frame, 12);
        sViewsWithIds.put(R.id.ll_button, 13);
        sViewsWithIds.put(R.id.btn_preview, 14);
        sViewsWithIds.put(R.id.btn_apply, 15);
        sViewsWithIds.put(R.id.collapse_preview, 16);
        sViewsWithIds.put(R.id.bgLoading, 17);
        sViewsWithIds.put(R.id.lottie_loading, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPreviewBatteryThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 through 18, matching lottieLoading at slot 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewBatteryThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeWrapperView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.devbrackets.android.exomedia.ui.widget.VideoView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvBatteryStyle.setTag(null);
        this.rcvColors.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first executeBindings binds both lists even if no adapter was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings (0x5 and 0x6).
                mDirtyFlags = 0x4L;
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
        // 4 is BR.colorAdapter and 9 is BR.styleAdapter. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.colorAdapter == variableId) {
            setColorAdapter((com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.ColorPickerAdapter) variable);
        }
        else if (BR.styleAdapter == variableId) {
            setStyleAdapter((com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.BatteryStyleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorAdapter(@Nullable com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.ColorPickerAdapter ColorAdapter) {
        this.mColorAdapter = ColorAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colorAdapter);
        super.requestRebind();
    }
    @Override
    public void setStyleAdapter(@Nullable com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.BatteryStyleAdapter StyleAdapter) {
        this.mStyleAdapter = StyleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.styleAdapter);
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
            // Copy and clear under the lock, so a setter racing with this pass re-marks its bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.ColorPickerAdapter colorAdapter = mColorAdapter;
        com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.BatteryStyleAdapter styleAdapter = mStyleAdapter;
        // 0x5 is bit 0 or bit 2: the color adapter changed, or the whole binding was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            com.brinedor.batteryanimation.binding.RecyclerViewBinding.bindAdapter(this.rcvColors, colorAdapter);
        }
        // 0x6 is bit 1 or bit 2: the style adapter changed, or the whole binding was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            com.brinedor.batteryanimation.binding.RecyclerViewBinding.bindAdapter(this.rcvBatteryStyle, styleAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorAdapter
        flag 1 (0x2L): styleAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
