/*
 * Connects the biodata screen's view tree to its binding object. The static tables tell
 * mapBindings where each view belongs in a seven-slot array, and the private constructor passes
 * those slots to the parent class by type. The included content_biodata layout gets its own child
 * binding, which this class watches as local field 0 and forwards invalidation and the lifecycle
 * owner to. mDirtyFlags holds the pending work: invalidateAll or a change in the child sets a bit,
 * requestRebind schedules a pass, and executeBindings clears the flags and runs the child.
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

public class ActivityBiodataBindingImpl extends ActivityBiodataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: slot 0 is the root view, slot 1 the included layout, and slots 2 to 6 the views
    // listed with ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The view in slot 0 holds one include, content_biodata, whose binding is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"content_biodata"},
            new int[] {1},
            new int[] {R.layout.content_biodata});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.backBtn, 3);
    sViewsWithIds.put(R.id.headerTitle, 4);
    sViewsWithIds.put(R.id.galleryEdit, 5);
    sViewsWithIds.put(R.id.shareProfile, 6);
  }

  public ActivityBiodataBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityBiodataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in parameter order, not slot order, so backBtn comes from slot 3, contents
    // from slot 1 and the LinearLayout from slot 0. The 1 is the number of observed local fields,
    // which is the included binding.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ContentBiodataBinding) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[6]
        , (Toolbar) bindings[2]
        );
    // Registers the child binding so that it is rebound together with this one.
    setContainedBinding(this.contents);
    this.root.setTag(null);
    // Stores this binding on the root view so that it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind; bit 0x1 is set only when the child binding reports a
        // change.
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
    // Pending work in the included binding also counts as pending here.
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
            return onChangeContents((ContentBiodataBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContents(ContentBiodataBinding Contents, int fieldId) {
    // Only a whole-object change (BR._all) marks this binding dirty; any other field id returns
    // false and schedules nothing.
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
    // There are no expressions of its own to apply, so the pass just runs the child binding's
    // pending work.
    executeBindingsOn(contents);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
