/*
 * Concrete binding for fragment_wallpaper. It maps the layout's views into a five-slot array,
 * records which adapter variables changed in a bit mask, and on executeBindings passes the changed
 * adapters to RecyclerViewBinding.bindAdapter for the two RecyclerViews. Each setter stores its
 * field, sets its bit under the lock, notifies property observers and requests a rebind.
 * executeBindings takes the mask and clears it in one locked step, then acts only on the set bits.
 * Bit 0x4 is an all-dirty flag set by invalidateAll, and it forces both adapters to bind.
 */
package com.brinedor.batteryanimation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.batteryanimation.BR;
import com.brinedor.batteryanimation.R;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get fixed array slots here: 3 for the guideline and 4
        // for the text view. Slots 0 to 2 (root and both RecyclerViews) are found by mapBindings
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_base_line, 3);
        sViewsWithIds.put(R.id.tv_wallpaper, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWallpaperBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once mapBindings has used them, so they no longer hold binding
        // markers.
        this.mboundView0.setTag(null);
        this.rcvWallpaperCategory.setTag(null);
        this.rcvWallpapers.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Sets the all-dirty flag, so the first pass binds both RecyclerViews even if no adapter
        // has been set; they then receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags is
                // replaced by 0x4 during construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including only 0x4, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.categoryAdapter == variableId) {
            setCategoryAdapter((com.brinedor.batteryanimation.ui.features.wallpaper.adapter.WallpaperCategoryAdapter) variable);
        }
        else if (BR.wallpaperAdapter == variableId) {
            setWallpaperAdapter((com.brinedor.batteryanimation.ui.features.wallpaper.adapter.WallpaperAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryAdapter(@Nullable com.brinedor.batteryanimation.ui.features.wallpaper.adapter.WallpaperCategoryAdapter CategoryAdapter) {
        this.mCategoryAdapter = CategoryAdapter;
        synchronized(this) {
            // Bit 0x1 marks the category adapter; OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryAdapter);
        // Schedules executeBindings instead of binding now, so several setter calls in a row
        // result in one pass.
        super.requestRebind();
    }
    @Override
    public void setWallpaperAdapter(@Nullable com.brinedor.batteryanimation.ui.features.wallpaper.adapter.WallpaperAdapter WallpaperAdapter) {
        this.mWallpaperAdapter = WallpaperAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallpaperAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit afresh and gets a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinedor.batteryanimation.ui.features.wallpaper.adapter.WallpaperCategoryAdapter categoryAdapter = mCategoryAdapter;
        com.brinedor.batteryanimation.ui.features.wallpaper.adapter.WallpaperAdapter wallpaperAdapter = mWallpaperAdapter;
        // 0x5 is the category bit 0x1 plus the all-dirty bit 0x4. For example, after only
        // setWallpaperAdapter the mask is 0x2, 0x2 & 0x5 is 0, and this branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            com.brinedor.batteryanimation.binding.RecyclerViewBinding.bindAdapter(this.rcvWallpaperCategory, categoryAdapter);
        }
        // 0x6 is the wallpaper bit 0x2 plus 0x4; after invalidateAll, 0x4 & 0x6 is nonzero, so
        // this branch runs as well.
        if ((dirtyFlags & 0x6L) != 0) {
            com.brinedor.batteryanimation.binding.RecyclerViewBinding.bindAdapter(this.rcvWallpapers, wallpaperAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryAdapter
        flag 1 (0x2L): wallpaperAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
