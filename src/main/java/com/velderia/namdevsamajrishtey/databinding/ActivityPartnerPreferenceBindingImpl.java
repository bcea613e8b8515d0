/*
 * Locates the views of activity_partner_preference and satisfies the binding lifecycle for a
 * layout with no observed fields. The constructor fills a six-slot array, passes slots 1 to 5 to
 * the parent fields and keeps slot 0, the root LinearLayout, in rootLayout. All later rebinding
 * only clears mDirtyFlags.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velderia.namdevsamajrishtey.R;

public class ActivityPartnerPreferenceBindingImpl extends ActivityPartnerPreferenceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no includes, so each id maps straight to a slot; for example,
    // R.id.update_account_button maps to 5, which becomes updateAccountButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.backBtn, 2);
    sViewsWithIds.put(R.id.partner_preference_edittext_layout, 3);
    sViewsWithIds.put(R.id.partner_preference_edittext, 4);
    sViewsWithIds.put(R.id.update_account_button, 5);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityPartnerPreferenceBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPartnerPreferenceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (EditText) bindings[4]
        , (TextInputLayout) bindings[3]
        , (Toolbar) bindings[1]
        , (Button) bindings[5]
        );
    // The root's tag is cleared after lookup, and setRootTag stores this binding on the view
    // passed in so it can later be looked up from that view.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. hasPendingBindings reports true until executeBindings resets the
        // flags to 0.
        mDirtyFlags = 0x1L;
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
    // Accepts any id and value, stores nothing, and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
