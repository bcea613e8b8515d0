/*
 * Finds the views of activity_my_profile in one pass and keeps the included profile-edit binding
 * in step with this one. The constructor fills a seven-slot array from the static tables, passes
 * the slots to the parent fields, then marks everything dirty. Afterwards invalidateAll,
 * hasPendingBindings, executeBindings and lifecycle-owner changes are all forwarded to the
 * included binding. A whole-object change reported by that binding sets bit 0 of mDirtyFlags.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velderia.namdevsamajrishtey.BR;
import com.velderia.namdevsamajrishtey.R;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Slot 0, the root view, holds the include of content_profile_edit, and the binding for that
    // include is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"content_profile_edit"},
            new int[] {1},
            new int[] {R.layout.content_profile_edit});
    // Maps view ids to slots. For example, R.id.galleryEdit goes to 5, so bindings[5] becomes the
    // galleryEdit field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.backBtn, 3);
    sViewsWithIds.put(R.id.headerTitle, 4);
    sViewsWithIds.put(R.id.galleryEdit, 5);
    sViewsWithIds.put(R.id.shareProfile, 6);
  }

  public ActivityMyProfileBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMyProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ContentProfileEditBinding) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[6]
        , (Toolbar) bindings[2]
        );
    // Registers this binding as the parent of the included one. In the next line, this.root is the
    // LinearLayout from slot 0, not the constructor's root parameter, and its tag is cleared once
    // the views have been found.
    setContainedBinding(this.contents);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 stands for this layout itself, while the included binding is invalidated through
        // its own invalidateAll rather than through bit 0.
        mDirtyFlags = 0x2L;
    }
    contents.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contents.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contents.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeContents((ContentProfileEditBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContents(ContentProfileEditBinding Contents, int fieldId) {
    // Only a whole-object change (BR._all) of the included binding marks bit 0; any other field id
    // returns false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(contents);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contents
      flag 1 (0x2L): null
    flag mapping end*/
}
