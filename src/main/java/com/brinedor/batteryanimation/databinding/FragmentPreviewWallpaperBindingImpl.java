/*
 * Concrete data binding for the preview-wallpaper layout. It finds every view once through
 * mapBindings and keeps one bitmask of pending changes, so the ViewPager2 gets its adapter only
 * inside executeBindings. Setting the adapter, or invalidating everything, sets a bit under the
 * object's lock and requests a rebind. executeBindings later copies and clears the mask under the
 * same lock and applies the adapter if either of the two bits was set. No observable fields are
 * tracked, so rebinds come only from the setter, setVariable or invalidateAll.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinedor.batteryanimation.BR;
import com.brinedor.batteryanimation.R;

public class FragmentPreviewWallpaperBindingImpl extends FragmentPreviewWallpaperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_base_line, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.txt_preview, 4);
        sViewsWithIds.put(R.id.tcl_time, 5);
        sViewsWithIds.put(R.id.tcl_date, 6);
        sViewsWithIds.put(R.id.img_weather_cloud, 7);
        sViewsWithIds.put(R.id.btn_favorite, 8);
        sViewsWithIds.put(R.id.btn_apply, 9);
        sViewsWithIds.put(R.id.bgLoading, 10);
        sViewsWithIds.put(R.id.lottie_loading, 11);
        sViewsWithIds.put(R.id.txt_toast_state, 12);
        sViewsWithIds.put(R.id.img_transition, 13);
        sViewsWithIds.put(R.id.img_swipe_instruction, 14);
        sViewsWithIds.put(R.id.txt_instruction, 15);
        sViewsWithIds.put(R.id.collapse_wallpaper, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills the array with the inflated views before the private constructor casts
     * them into fields.
     */
    public FragmentPreviewWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count matches onFieldChange tracking nothing. Each bindings
        // index below must agree with the ID table above; a wrong index hands a field the wrong
        // view or fails the cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.brinedor.batteryanimation.ui.customview.MyTextClock) bindings[6]
            , (android.widget.TextClock) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the pager are the two views that have no ID entry in the table, and both
        // have their tags cleared here once they are bound.
        this.mboundView0.setTag(null);
        this.vpPreview.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the pager receives the adapter field even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it. Its only job is to make the next executeBindings
                // run its body. It replaces any other set bits, which is harmless because 0x3
                // covers both.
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
        // Only the adapter variable is known here, and any other ID returns false. A value of the
        // wrong type for this ID throws ClassCastException at the cast.
        if (BR.wallpaperAdapter == variableId) {
            setWallpaperAdapter((com.brinedor.batteryanimation.ui.features.preview.wallpaper.PreviewWallpaperAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperAdapter(@Nullable com.brinedor.batteryanimation.ui.features.preview.wallpaper.PreviewWallpaperAdapter WallpaperAdapter) {
        // There is no equality check, so setting the same adapter again still sets the flag and
        // triggers a rebind.
        this.mWallpaperAdapter = WallpaperAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallpaperAdapter);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinedor.batteryanimation.ui.features.preview.wallpaper.PreviewWallpaperAdapter wallpaperAdapter = mWallpaperAdapter;
        // Worked case: after construction the mask is 0x2, and after setWallpaperAdapter it is at
        // least 0x1. In either case the mask ANDed with 0x3 is nonzero, so the pager gets the
        // current field. A pass with a mask of 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.vpPreview.setAdapter(wallpaperAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
