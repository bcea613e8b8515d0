/*
 * Wraps the family-details screen's view tree in a binding with typed view references. A static
 * table assigns each view id a slot from 1 to 15, and mapBindings fills a 16-slot array from the
 * inflated tree. The private constructor passes slots 1 to 15 to ActivityFamilyDetailsBinding and
 * keeps slot 0, the root LinearLayout, for itself. The layout has no variables or observed fields,
 * so the only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether a rebind is still owed.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderia.namdevsamajrishtey.R;

public class ActivityFamilyDetailsBindingImpl extends ActivityFamilyDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids are numbered from 1. The 16 passed to
        // mapBindings below is the highest slot, 15, plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.fathers_name_edittext, 3);
        sViewsWithIds.put(R.id.fathers_occupation_edittext, 4);
        sViewsWithIds.put(R.id.mothers_name_edittext, 5);
        sViewsWithIds.put(R.id.mothers_occupation_edittext, 6);
        sViewsWithIds.put(R.id.married_brothers_edittext, 7);
        sViewsWithIds.put(R.id.unmarried_brothers_edittext, 8);
        sViewsWithIds.put(R.id.married_sisters_edittext, 9);
        sViewsWithIds.put(R.id.unmarried_sisters_edittext, 10);
        sViewsWithIds.put(R.id.maternal_uncles_name_edittext, 11);
        sViewsWithIds.put(R.id.maternal_uncles_gotra_edittext, 12);
        sViewsWithIds.put(R.id.has_house_edittext, 13);
        sViewsWithIds.put(R.id.has_car_edittext, 14);
        sViewsWithIds.put(R.id.update_account_button, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFamilyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor so the bindings array exists before super runs,
        // since Java allows no statements before this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass constructor's parameter order, not slot order. For
        // example, slot 14 (has_car_edittext) comes fourth and slot 13 (has_house_edittext) fifth,
        // so renumbering sViewsWithIds means changing these indexes too. The 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout set on the root view. setRootTag then attaches this binding to
        // root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, because the layout has no variables that would
                // need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value below.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored and still reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so binding only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Stays all ones until invalidateAll in the constructor narrows it to 0x1L. Either value is
     * nonzero, so a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
