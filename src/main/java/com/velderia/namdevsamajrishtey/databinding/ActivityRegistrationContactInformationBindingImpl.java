/*
 * Concrete binding for the contact information layout. A static table assigns seven view ids the
 * slots 1 to 7, mapBindings fills an 8-slot array from the root, and the private constructor casts
 * each slot and passes it to the parent, keeping the root LinearLayout from slot 0 in mboundView0.
 * mDirtyFlags tracks pending work: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings tests it for non-zero.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderia.namdevsamajrishtey.R;

public class ActivityRegistrationContactInformationBindingImpl extends ActivityRegistrationContactInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the mapped array, starting at 1 because slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.fathers_contact_number_edittext, 3);
        sViewsWithIds.put(R.id.whatsapp_number_edittext, 4);
        sViewsWithIds.put(R.id.present_address_edittext, 5);
        sViewsWithIds.put(R.id.permanent_address_edittext, 6);
        sViewsWithIds.put(R.id.contactBtn, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistrationContactInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationContactInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: backBtn is slot 2, contactBtn slot 7,
        // fathersContactNumberEdittext slot 3, permanentAddressEdittext slot 6,
        // presentAddressEdittext slot 5, toolbar slot 1 and whatsappNumberEdittext slot 4. Moving
        // an id in the table needs its index changed here too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
        // Its tag is cleared after mapping, and setRootTag then stores this binding on the root
        // view.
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
     * Every bit set at construction, so pending bindings are reported until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
