/*
 * Concrete binding for the education and career registration layout. A static table assigns each
 * of seventeen view ids a slot from 1 to 17; mapBindings fills an 18-slot array, and the private
 * constructor casts each slot to its widget type and passes it to the parent, keeping slot 0, the
 * root LinearLayout, in mboundView0. mDirtyFlags tracks pending work: invalidateAll sets it to 1
 * and requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it for
 * non-zero.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderia.namdevsamajrishtey.R;

public class ActivityRegistrartionEducationCareerBindingImpl extends ActivityRegistrartionEducationCareerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A view's number here is its index in the array from mapBindings; index 0 is left for the
        // root view.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.education_edittext_layout, 3);
        sViewsWithIds.put(R.id.education_edittext, 4);
        sViewsWithIds.put(R.id.educational_detail_edittext_layout, 5);
        sViewsWithIds.put(R.id.educational_detail_edittext, 6);
        sViewsWithIds.put(R.id.educational_detail_character_count_textview, 7);
        sViewsWithIds.put(R.id.occupation_edittext_layout, 8);
        sViewsWithIds.put(R.id.occupation_edittext, 9);
        sViewsWithIds.put(R.id.profession_edittext_layout, 10);
        sViewsWithIds.put(R.id.profession_edittext, 11);
        sViewsWithIds.put(R.id.occupational_detail_edittext_layout, 12);
        sViewsWithIds.put(R.id.occupation_detail_edittext, 13);
        sViewsWithIds.put(R.id.occupational_detail_character_count_textview, 14);
        sViewsWithIds.put(R.id.annual_income_edittext_layout, 15);
        sViewsWithIds.put(R.id.annual_income_edittext, 16);
        sViewsWithIds.put(R.id.educationBtn, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistrartionEducationCareerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, covering the root in slot 0 and the ids in slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrartionEducationCareerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order, so
        // each cast names its slot explicitly: the first argument is slot 16,
        // annual_income_edittext, and the last is slot 1, the toolbar. Moving an id to another
        // slot in the table needs the matching index changed here. The 0 is the count of observed
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The parent has no field for the root, so it is kept here; its tag is cleared after
        // mapping and setRootTag then stores this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run the pending bindings later; here that run only
        // clears mDirtyFlags.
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
    /**
     * With all bits set at construction, hasPendingBindings is true until the first
     * executeBindings, whatever invalidateAll later writes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
