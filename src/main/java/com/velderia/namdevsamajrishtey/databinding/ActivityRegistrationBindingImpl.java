/*
 * Concrete binding for activity_registration. A static table gives twenty-one view ids the slots 1
 * to 21, mapBindings fills a 22-slot array from the root view, and the private constructor casts
 * each slot to its widget type and passes it to the parent, keeping slot 0, the root LinearLayout,
 * in mboundView0. mDirtyFlags is the only state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderia.namdevsamajrishtey.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number given to each id is its index in the mapped array; index 0 is kept for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.default_picture_imageview, 3);
        sViewsWithIds.put(R.id.imageUploadPB, 4);
        sViewsWithIds.put(R.id.uploadPhoto, 5);
        sViewsWithIds.put(R.id.profile_created_by_edittext, 6);
        sViewsWithIds.put(R.id.male_radiobutton, 7);
        sViewsWithIds.put(R.id.female_radiobutton, 8);
        sViewsWithIds.put(R.id.first_name_edittext, 9);
        sViewsWithIds.put(R.id.last_name_edittext, 10);
        sViewsWithIds.put(R.id.email_edittext, 11);
        sViewsWithIds.put(R.id.ccp, 12);
        sViewsWithIds.put(R.id.mobile_number_edittext, 13);
        sViewsWithIds.put(R.id.dateofbirth_edittext, 14);
        sViewsWithIds.put(R.id.gotra_edittext, 15);
        sViewsWithIds.put(R.id.country_edittext, 16);
        sViewsWithIds.put(R.id.state_edittext, 17);
        sViewsWithIds.put(R.id.city_edittext, 18);
        sViewsWithIds.put(R.id.password_edittext, 19);
        sViewsWithIds.put(R.id.agreement_checkbox, 20);
        sViewsWithIds.put(R.id.create_account_button_textview, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slot 0 for the root plus slots 1 to 21 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, which is alphabetical by field name:
        // agreementCheckbox is slot 20, backBtn slot 2, ccp slot 12, and the list ends with
        // toolbar in slot 1 and uploadPhoto in slot 5. Changing an id's slot in the table needs
        // the matching index changed here as well.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no field on the parent, so it is held here; its tag is cleared after
        // mapping, and setRootTag then records this binding on the root view.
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
        // requestRebind asks the library to run the pending bindings later; in this class that run
        // only clears mDirtyFlags.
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
     * All bits set means hasPendingBindings returns true from construction until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
