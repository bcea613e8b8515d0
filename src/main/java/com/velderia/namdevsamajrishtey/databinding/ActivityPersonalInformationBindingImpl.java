/*
 * Completes the personal-information binding by finding every view with an id exactly once, at
 * construction time, and handing the views to the abstract parent's final fields. The static block
 * maps each view id to a slot index. mapBindings walks the root view tree and fills a 44-slot
 * array with slot 0 holding the root LinearLayout, and the private constructor casts each slot
 * into the parent's parameter order. The class has no variables or expressions to bind, so its
 * dirty tracking only sets and clears a single flag, and executeBindings writes nothing to the
 * views.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderia.namdevsamajrishtey.R;

public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding  {

    /**
     * Left null, which tells mapBindings that no included layouts need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are array slots; slot 0 is reserved for the root,
        // so slots run from 1 to 43 and the array needs 43 + 1 = 44 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.name_edittext_layout, 3);
        sViewsWithIds.put(R.id.first_name_edittext, 4);
        sViewsWithIds.put(R.id.last_name_edittext, 5);
        sViewsWithIds.put(R.id.gender_edittext_layout, 6);
        sViewsWithIds.put(R.id.gender_edittext, 7);
        sViewsWithIds.put(R.id.marital_status_edittext_layout, 8);
        sViewsWithIds.put(R.id.marital_status_edittext, 9);
        sViewsWithIds.put(R.id.complexion_edittext_layout, 10);
        sViewsWithIds.put(R.id.complexion_edittext, 11);
        sViewsWithIds.put(R.id.height_edittext_layout, 12);
        sViewsWithIds.put(R.id.height_edittext, 13);
        sViewsWithIds.put(R.id.weight_edittext_layout, 14);
        sViewsWithIds.put(R.id.weight_edittext, 15);
        sViewsWithIds.put(R.id.diet_edittext_layout, 16);
        sViewsWithIds.put(R.id.diet_edittext, 17);
        sViewsWithIds.put(R.id.blood_group_edittext_layout, 18);
        sViewsWithIds.put(R.id.blood_group_edittext, 19);
        sViewsWithIds.put(R.id.disability_edittext_layout, 20);
        sViewsWithIds.put(R.id.disability_edittext, 21);
        sViewsWithIds.put(R.id.profile_created_by_edittext_layout, 22);
        sViewsWithIds.put(R.id.profile_created_by_edittext, 23);
        sViewsWithIds.put(R.id.mobile_number_edittext_layout, 24);
        sViewsWithIds.put(R.id.ccp, 25);
        sViewsWithIds.put(R.id.mobile_number_edittext, 26);
        sViewsWithIds.put(R.id.whatsapp_number_edittext_layout, 27);
        sViewsWithIds.put(R.id.whatsapp_number_edittext, 28);
        sViewsWithIds.put(R.id.email_edittext_layout, 29);
        sViewsWithIds.put(R.id.email_edittext, 30);
        sViewsWithIds.put(R.id.country_edittext_layout, 31);
        sViewsWithIds.put(R.id.country_edittext, 32);
        sViewsWithIds.put(R.id.state_edittext_layout, 33);
        sViewsWithIds.put(R.id.state_edittext, 34);
        sViewsWithIds.put(R.id.city_edittext_layout, 35);
        sViewsWithIds.put(R.id.city_edittext, 36);
        sViewsWithIds.put(R.id.town_edittext_layout, 37);
        sViewsWithIds.put(R.id.town_edittext, 38);
        sViewsWithIds.put(R.id.present_address_edittext_layout, 39);
        sViewsWithIds.put(R.id.present_address_edittext, 40);
        sViewsWithIds.put(R.id.permanent_address_edittext_layout, 41);
        sViewsWithIds.put(R.id.permanent_address_edittext, 42);
        sViewsWithIds.put(R.id.update_account_button, 43);
    }
    /**
     * The root LinearLayout from slot 0 is kept here because the parent declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[44] indexed by the slots from the static block; it is
        // evaluated before the private constructor runs, so the views exist before super receives
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, so no observer is
        // registered that could call onFieldChange. Each argument's index comes from the static
        // block; for example, R.id.backBtn maps to 2, so bindings[2] becomes backBtn, and
        // R.id.blood_group_edittext maps to 19, so bindings[19] becomes bloodGroupEdittext. A view
        // whose class differs from its cast fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[25]
            , (android.widget.EditText) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.EditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.EditText) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (android.widget.EditText) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (android.widget.EditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.EditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (android.widget.Button) bindings[43]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root, freeing that tag for other
        // use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under a keyed tag, which is how
        // DataBindingUtil.getBinding finds it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the lock on this, because a rebind can be
        // requested and run from different points in time and thread.
        synchronized(this) {
                // 0x1L is the only bit this binding uses; with no variables there is nothing to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame instead of running it now, so several
        // invalidations in a row collapse into one pass.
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
     * This initializer runs after the super constructor returns and before the constructor body,
     * whose invalidateAll then narrows the value to 0x1L; any non-zero value reads as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
