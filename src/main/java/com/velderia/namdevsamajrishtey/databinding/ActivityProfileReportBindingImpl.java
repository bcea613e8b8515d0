/*
 * Completes the profile-report binding by mapping seven view ids to slots 1 to 7, letting
 * mapBindings fill an 8-slot array with the root in slot 0, and passing the cast views to the
 * parent constructor in its parameter order. With no variables to bind, dirty tracking is a single
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderia.namdevsamajrishtey.R;

public class ActivityProfileReportBindingImpl extends ActivityProfileReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots: R.id.toolbar maps to 1, so bindings[1] becomes the toolbar
        // field.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.no_record_found_tv, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.submit_btn, 7);
    }

    public ActivityProfileReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: 7 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. bindings[0] is the root view, so it is
        // passed both as the inherited root field and, through root, as getRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // this.root is needed here because the View parameter root hides the inherited
        // LinearLayout field; both refer to the same view. This clears the plain tag that
        // mapBindings read.
        this.root.setTag(null);
        // Stores this binding under a keyed tag on the root, so DataBindingUtil.getBinding can
        // find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1L, the single flag used, under the lock before scheduling a rebind for a
                // later frame.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while the flag is non-zero, for example after construction, and false
            // after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId and stores nothing.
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
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x1L before any caller can
     * see it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
