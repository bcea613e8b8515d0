/*
 * Supplies the views of activity_advance_search to the abstract binding and tracks whether a
 * rebind is pending. mapBindings walks root once and fills an array of 20 slots, using the static
 * id table to place each view. The constructor then casts each slot to its type and passes it to
 * the superclass. With no variables and no watched fields, setVariable, onFieldChange and
 * executeBindings do no work beyond handling the dirty flag.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderia.namdevsamajrishtey.R;

public class ActivityAdvanceSearchBindingImpl extends ActivityAdvanceSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 19 run from the toolbar down to the search button, and slot 0 is the root
        // LinearLayout, which gives 20 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.gender_edittext, 3);
        sViewsWithIds.put(R.id.age_from_edittext, 4);
        sViewsWithIds.put(R.id.age_to_edittext, 5);
        sViewsWithIds.put(R.id.country_edittext, 6);
        sViewsWithIds.put(R.id.state_edittext, 7);
        sViewsWithIds.put(R.id.city_edittext, 8);
        sViewsWithIds.put(R.id.gotra_edittext, 9);
        sViewsWithIds.put(R.id.subcaste_edittext, 10);
        sViewsWithIds.put(R.id.marital_status_edittext, 11);
        sViewsWithIds.put(R.id.height_from_edittext, 12);
        sViewsWithIds.put(R.id.height_to_edittext, 13);
        sViewsWithIds.put(R.id.manglik_edittext, 14);
        sViewsWithIds.put(R.id.education_edittext, 15);
        sViewsWithIds.put(R.id.occupation_edittext, 16);
        sViewsWithIds.put(R.id.profession_edittext, 17);
        sViewsWithIds.put(R.id.annual_income_edittext, 18);
        sViewsWithIds.put(R.id.search_button, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdvanceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAdvanceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so the slot numbers jump: ageFromEdittext
        // takes bindings[4], annualIncomeEdittext takes bindings[18] and backBtn takes
        // bindings[2], as the table above gives.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is cleared, then the root is tagged with this binding and
        // invalidateAll schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing; this binding has no variable
        // fields.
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
            // Clearing the flags is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
