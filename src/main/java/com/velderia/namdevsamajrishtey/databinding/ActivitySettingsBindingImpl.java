/*
 * Binds the fifteen views of activity_settings into ActivitySettingsBinding and manages the
 * pending-rebind flag. The static map assigns each id a slot from 1 to 15. mapBindings walks the
 * root into a 16-slot array, and the private constructor casts each slot to the type the
 * superclass expects. With no variables or observed fields, executeBindings only clears the flag
 * that invalidateAll set.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderia.namdevsamajrishtey.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, and the fifteen ids use slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.profile_imageview, 3);
        sViewsWithIds.put(R.id.name_textview, 4);
        sViewsWithIds.put(R.id.email_textview, 5);
        sViewsWithIds.put(R.id.mobile_number_textview, 6);
        sViewsWithIds.put(R.id.status_textview, 7);
        sViewsWithIds.put(R.id.membership_status_textview, 8);
        sViewsWithIds.put(R.id.hide_profile_switch, 9);
        sViewsWithIds.put(R.id.change_password_textview, 10);
        sViewsWithIds.put(R.id.contactUs, 11);
        sViewsWithIds.put(R.id.share_app_textview, 12);
        sViewsWithIds.put(R.id.privacy_policy_textview, 13);
        sViewsWithIds.put(R.id.terms_of_use_textview, 14);
        sViewsWithIds.put(R.id.logout_textview, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = root slot + fifteen ids; this count and the map must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass constructor and the indexes by the map.
        // For example, hide_profile_switch sits at slot 9, so bindings[9] is cast to SwitchCompat
        // and becomes the fifth view argument, hideProfileSwitch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup through the library.
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, and the method returns true whatever id is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag, so hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
