/*
 * Concrete binding for the category row; it tracks pending work in dirty bits and passes the
 * adapter variable to the RecyclerView. setAdapter and invalidateAll set a bit and request a
 * rebind. executeBindings takes and clears the bits under the lock and calls
 * RecyclerViewBinding.bindAdapter when either bit is set. With no observable fields, onFieldChange
 * never reports a change.
 */
package com.brinedor.batteryanimation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinedor.batteryanimation.BR;
import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.binding.RecyclerViewBinding;
import com.brinedor.batteryanimation.ui.features.home.adapter.BatteryThemesAdapter;

public class ItemCategoryWithThemesBindingImpl extends ItemCategoryWithThemesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_category, 2);
    sViewsWithIds.put(R.id.img_category_thumb, 3);
    // Header views take slots 2 to 4 by id; slot 0 (the root) and slot 1 (the RecyclerView) come
    // from binding tags, which the constructor clears afterwards.
    sViewsWithIds.put(R.id.tv_category, 4);
  }

  public ItemCategoryWithThemesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCategoryWithThemesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: imgCategoryThumb is slot 3,
    // llCategory slot 2 and rcvBatteryThemes slot 1, so changing either order means the other must
    // change to match.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[4]
        );
    this.containerCategoryWithThemes.setTag(null);
    this.rcvBatteryThemes.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x2 set, so the first pass binds mAdapter even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.adapter == variableId) {
      // A variable of another type throws ClassCastException rather than returning false.
      setAdapter((BatteryThemesAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BatteryThemesAdapter Adapter) {
    // The adapter is stored before the bit is set, so a pass that sees 0x1 reads this adapter.
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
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
      // Clearing inside the lock means a setAdapter call during this pass sets a new bit and
      // triggers another pass.
      mDirtyFlags = 0;
    }
    BatteryThemesAdapter Adapter = mAdapter;

    if ((dirtyFlags & 0x3L) != 0) {
        RecyclerViewBinding.bindAdapter(this.rcvBatteryThemes, Adapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): null
    flag mapping end*/
}
