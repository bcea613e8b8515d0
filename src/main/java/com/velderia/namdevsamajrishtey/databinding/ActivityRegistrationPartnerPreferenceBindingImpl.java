/*
 * Concrete partner-preference binding. Six ids map to slots 1 through 6 of a seven-element view
 * array, with slot 0 holding the root LinearLayout, and the private constructor casts each slot
 * into the parent's fields. There are no variables or observables, so the dirty flag only records
 * whether a rebind was requested, and executeBindings just clears it.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.R;

public class ActivityRegistrationPartnerPreferenceBindingImpl extends ActivityRegistrationPartnerPreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the array size of 7 passed to mapBindings.
        // character_count_textview at slot 3 becomes characterCountTextview through bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.character_count_textview, 3);
        sViewsWithIds.put(R.id.partner_preference_edittext_layout, 4);
        sViewsWithIds.put(R.id.partner_preference_edittext, 5);
        sViewsWithIds.put(R.id.submitBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // all bits set: everything needs binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegistrationPartnerPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationPartnerPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's parameter order, not slot order. partnerPreferenceEdittext
        // takes bindings[5] and its layout takes bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag links this binding to the root,
        // so binding the same root again returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction only flag 0x1 is ever set. Any nonzero value means a rebind
                // is pending.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, the local field count being
        // 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
