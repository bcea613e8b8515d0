/*
 * Supplies the concrete family-details binding. It maps each layout id to a fixed slot in an array
 * of views, hands those views to the parent constructor, and tracks whether a rebind is pending.
 * The layout declares no variables or observables, so executeBindings writes nothing to the views
 * and only clears the dirty flag. Construction runs mapBindings, then the private constructor,
 * then invalidateAll, which schedules the first executeBindings through requestRebind.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.R;

public class ActivityRegistrationFamilyDetailsBindingImpl extends ActivityRegistrationFamilyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the array built by mapBindings. Slot 0 is reserved for the
        // root, so ids start at 1. For example, R.id.familyBtn is stored at slot 26 and later read
        // as bindings[26] for familyBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.fathers_name_edittext_layout, 3);
        sViewsWithIds.put(R.id.fathers_name_edittext, 4);
        sViewsWithIds.put(R.id.fathers_occupation_edittext_layout, 5);
        sViewsWithIds.put(R.id.fathers_occupation_edittext, 6);
        sViewsWithIds.put(R.id.mother_name_edittext_layout, 7);
        sViewsWithIds.put(R.id.mothers_name_edittext, 8);
        sViewsWithIds.put(R.id.mother_occupation_edittext_layout, 9);
        sViewsWithIds.put(R.id.mothers_occupation_edittext, 10);
        sViewsWithIds.put(R.id.married_brothers_edittext_layout, 11);
        sViewsWithIds.put(R.id.married_brothers_edittext, 12);
        sViewsWithIds.put(R.id.unmarried_brothers_edittext_layout, 13);
        sViewsWithIds.put(R.id.unmarried_brothers_edittext, 14);
        sViewsWithIds.put(R.id.married_sisters_edittext_layout, 15);
        sViewsWithIds.put(R.id.married_sisters_edittext, 16);
        sViewsWithIds.put(R.id.unmarried_sisters_edittext_layout, 17);
        sViewsWithIds.put(R.id.unmarried_sisters_edittext, 18);
        sViewsWithIds.put(R.id.maternal_uncle_name_edittext_layout, 19);
        sViewsWithIds.put(R.id.maternal_uncles_name_edittext, 20);
        sViewsWithIds.put(R.id.maternal_uncles_gotra_edittext, 21);
        sViewsWithIds.put(R.id.has_house_edittext_layout, 22);
        sViewsWithIds.put(R.id.has_house_edittext, 23);
        sViewsWithIds.put(R.id.has_car_edittext_layout, 24);
        sViewsWithIds.put(R.id.has_car_edittext, 25);
        sViewsWithIds.put(R.id.familyBtn, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // all bits set: everything needs binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 27 is the array size: one root slot plus the 26 mapped ids. It must grow if another id is
     * added to the map.
     */
    public ActivityRegistrationFamilyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent expects, in the parent's parameter order, so the
     * indices look shuffled. fathersNameEdittext takes bindings[4] and its layout takes
     * bindings[3], matching the puts above. A localFieldCount of 0 means no observable fields are
     * registered.
     */
    private ActivityRegistrationFamilyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[26]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // Slot 0 holds the root LinearLayout. Its tag has already been read during mapping, so it
        // is cleared. setRootTag then stores this binding on the root, so a later bind on the same
        // view finds this instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction only bit 0x1 is used. Setting it under the lock makes
        // hasPendingBindings report true until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-bits initial value. Reads take
        // the same lock as the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables. The method returns true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flags to 0, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
