/*
 * Concrete binding for the battery theme style item; it tracks pending work in one long of dirty
 * bits and pushes the style value into two views. setStyle and invalidateAll set a bit and request
 * a rebind. executeBindings later takes and clears the bits under the object lock, unboxes style
 * and passes it to ViewBinding.bindStyleLock for the ad label and the lock image. The local field
 * count is 0, so onFieldChange always returns false.
 */
package com.brinedor.batteryanimation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brinedor.batteryanimation.BR;
import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.binding.ViewBinding;
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.thumbnailview.ThumbnailWrapperView;

public class ItemBatteryThemeStyleBindingImpl extends ItemBatteryThemeStyleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the thumbnail is found by id, at slot 3; slots 0 to 2 are filled from views the layout
    // tags for binding, and the constructor clears those tags afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumb_battery_theme, 3);
  }

  public ItemBatteryThemeStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBatteryThemeStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (TextView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (ThumbnailWrapperView) bindings[3]
        );
    this.cardHolder.setTag(null);
    this.icAd.setTag(null);
    this.imgLock.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with only the full-invalidation bit 0x2, so the first
    // executeBindings pushes style even if setStyle is never called.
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
    if (BR.style == variableId) {
      // A variable that is not an Integer throws ClassCastException here instead of returning
      // false.
      setStyle((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyle(@Nullable Integer Style) {
    // The value is stored before the bit is set, so a pass that sees 0x1 also reads this value.
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.style);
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
      // Snapshot and clear happen in one locked step; a setter that runs during this pass sets a
      // fresh bit and gets another pass.
      mDirtyFlags = 0;
    }
    Integer Style = mStyle;
    int styleJavaLangObjectNull = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox maps null to 0. For example, setStyle(null) sets 0x1, dirtyFlags & 0x3 is 1,
        // and both views are bound with 0.
        styleJavaLangObjectNull = ViewDataBinding.safeUnbox(Style);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBinding.bindStyleLock(this.icAd, styleJavaLangObjectNull);
        ViewBinding.bindStyleLock(this.imgLock, styleJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): style
      flag 1 (0x2L): null
    flag mapping end*/
}
