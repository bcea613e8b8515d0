/*
 * Gives typed access to the 22 views of the activity_payment_mode layout besides its root. These
 * are an app bar with a toolbar and back icon, text views for several payment options, a QR code
 * image in its own row, a bank details row with account number, name, IFSC code and branch, and
 * note text views. The static inflate and bind methods create or look up an instance. A subclass
 * constructor sets every final field once, after which the fields never change.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityPaymentModeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ab;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView bankAccountName;

  @NonNull
  public final TextView bankAccountNo;

  @NonNull
  public final TextView bankBranchName;

  @NonNull
  public final LinearLayout bankLL;

  @NonNull
  public final TextView googlePayTextview;

  @NonNull
  public final TextView ifscCode;

  @NonNull
  public final TextView noteOneTextview;

  @NonNull
  public final TextView noteTextview;

  @NonNull
  public final TextView noteTwoTextview;

  @NonNull
  public final TextView oneTextview;

  @NonNull
  public final TextView paymentGatewayTextview;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View paymentGatewayView;

  @NonNull
  public final TextView paypalTextview;

  @NonNull
  public final TextView paytmTextview;

  @NonNull
  public final TextView phonepeGatewayTextview;

  @NonNull
  public final TextView phonepeTextview;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final LinearLayout qrcodeLL;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView twoTextview;

  /**
   * Parameters arrive in alphabetical order of the field names, not in layout order. The subclass
   * maps each one to its slot, so adding a view means changing both lists in step.
   */
  protected ActivityPaymentModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ab, ImageView backBtn, TextView bankAccountName, TextView bankAccountNo,
      TextView bankBranchName, LinearLayout bankLL, TextView googlePayTextview, TextView ifscCode,
      TextView noteOneTextview, TextView noteTextview, TextView noteTwoTextview,
      TextView oneTextview, TextView paymentGatewayTextview, View paymentGatewayView,
      TextView paypalTextview, TextView paytmTextview, TextView phonepeGatewayTextview,
      TextView phonepeTextview, ImageView qrcodeImage, LinearLayout qrcodeLL, Toolbar toolbar,
      TextView twoTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ab = ab;
    this.backBtn = backBtn;
    this.bankAccountName = bankAccountName;
    this.bankAccountNo = bankAccountNo;
    this.bankBranchName = bankBranchName;
    this.bankLL = bankLL;
    this.googlePayTextview = googlePayTextview;
    this.ifscCode = ifscCode;
    this.noteOneTextview = noteOneTextview;
    this.noteTextview = noteTextview;
    this.noteTwoTextview = noteTwoTextview;
    this.oneTextview = oneTextview;
    this.paymentGatewayTextview = paymentGatewayTextview;
    this.paymentGatewayView = paymentGatewayView;
    this.paypalTextview = paypalTextview;
    this.paytmTextview = paytmTextview;
    this.phonepeGatewayTextview = phonepeGatewayTextview;
    this.phonepeTextview = phonepeTextview;
    this.qrcodeImage = qrcodeImage;
    this.qrcodeLL = qrcodeLL;
    this.toolbar = toolbar;
    this.twoTextview = twoTextview;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to the base class, which inflates activity_payment_mode and returns the
   * binding created for its views.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentModeBinding>inflateInternal(inflater, R.layout.activity_payment_mode, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentModeBinding>inflateInternal(inflater, R.layout.activity_payment_mode, null, false, component);
  }

  public static ActivityPaymentModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result, so view must be the root of an activity_payment_mode hierarchy.
   */
  @Deprecated
  public static ActivityPaymentModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentModeBinding)bind(component, view, R.layout.activity_payment_mode);
  }
}
