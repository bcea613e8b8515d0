/*
 * Ties a LinearLayout root and seven child views of one received-like row to the superclass's
 * fields. mapBindings fills an eight-slot array: slot 0 is the root, and slots 1 to 7 follow
 * sViewsWithIds. The private constructor casts each slot into the superclass's parameter order.
 * The layout has no variables and observes nothing, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderia.namdevsamajrishtey.R;

public class LikeReceiveLayoutBindingImpl extends LikeReceiveLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven entries take slots 1 to 7, and the root takes slot 0, so mapBindings is given 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_imageview, 1);
        sViewsWithIds.put(R.id.profile_id_textview, 2);
        sViewsWithIds.put(R.id.name_textview, 3);
        sViewsWithIds.put(R.id.description_textview, 4);
        sViewsWithIds.put(R.id.status_textview, 5);
        sViewsWithIds.put(R.id.accept_btn, 6);
        sViewsWithIds.put(R.id.decline_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LikeReceiveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LikeReceiveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order maps slots to fields: 6 accept, 7 decline, 4 description, 3 name, 2 profile id, 1
        // image, 5 status. Swapping two slots would put a view in the wrong field or fail the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single dirty bit and requests a rebind. The following executeBindings only
        // clears the bit.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
