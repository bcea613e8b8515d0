/*
 * Finds every view of activity_payment_mode in one pass over the hierarchy and satisfies the
 * binding lifecycle for a layout with nothing observed. The constructor fills a 23-slot array,
 * hands slots 1 to 22 to the parent fields and keeps slot 0, the root RelativeLayout, in
 * rootLayout. Later rebinding does no view work: executeBindings only clears mDirtyFlags.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velderia.namdevsamajrishtey.R;

public class ActivityPaymentModeBindingImpl extends ActivityPaymentModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots are numbered in the order they are put here, from the app bar at 1 to the last note
    // text at 22; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ab, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.backBtn, 3);
    sViewsWithIds.put(R.id.phonepe_gateway_textview, 4);
    sViewsWithIds.put(R.id.payment_gateway_textview, 5);
    sViewsWithIds.put(R.id.payment_gateway_view, 6);
    sViewsWithIds.put(R.id.phonepe_textview, 7);
    sViewsWithIds.put(R.id.google_pay_textview, 8);
    sViewsWithIds.put(R.id.paytm_textview, 9);
    sViewsWithIds.put(R.id.paypal_textview, 10);
    sViewsWithIds.put(R.id.qrcodeLL, 11);
    sViewsWithIds.put(R.id.qrcodeImage, 12);
    sViewsWithIds.put(R.id.bankLL, 13);
    sViewsWithIds.put(R.id.bankAccountNo, 14);
    sViewsWithIds.put(R.id.bankAccountName, 15);
    sViewsWithIds.put(R.id.ifscCode, 16);
    sViewsWithIds.put(R.id.bankBranchName, 17);
    sViewsWithIds.put(R.id.note_textview, 18);
    sViewsWithIds.put(R.id.one_textview, 19);
    sViewsWithIds.put(R.id.note_one_textview, 20);
    sViewsWithIds.put(R.id.two_textview, 21);
    sViewsWithIds.put(R.id.note_two_textview, 22);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityPaymentModeBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 23 must cover the root at index 0 plus the highest id slot, 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityPaymentModeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parameter order of the parent constructor, not slot order. For example,
    // bankAccountName reads slot 15 and bankAccountNo reads slot 14, matching their puts above.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[16]
        , (TextView) bindings[20]
        , (TextView) bindings[18]
        , (TextView) bindings[22]
        , (TextView) bindings[19]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[11]
        , (Toolbar) bindings[2]
        , (TextView) bindings[21]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root's tag is cleared after lookup, and setRootTag stores this binding on the view
    // passed in so it can later be looked up from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. It stays set, and hasPendingBindings stays true, until
        // executeBindings runs.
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
    // Nothing is observed, so there is never a field change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
