/*
 * Typed handle to the contact-us layout: twelve final view fields, made up of three LinearLayouts,
 * three TextViews, three EditTexts, a Button, a Toolbar and an ImageView. The constructor stores
 * views that the subclass has already looked up. The static methods inflate
 * R.layout.activity_contact_us or bind an existing view. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart, which calls
 * ViewDataBinding's shared logic.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  /**
   * call, email and whatsapp are LinearLayout containers, separate from the TextView fields that
   * sit next to them in the list.
   */
  @NonNull
  public final LinearLayout call;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final TextView emailTextview;

  @NonNull
  public final EditText messageEdittext;

  @NonNull
  public final EditText mobileNumberEdittext;

  @NonNull
  public final TextView mobileNumberTextview;

  @NonNull
  public final EditText nameEdittext;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout whatsapp;

  @NonNull
  public final TextView whatsappNumberTextview;

  /**
   * Parameters are sorted by field name, not by layout position. The subclass has to match each
   * slot to the right position, since three parameters are LinearLayout, three are TextView and
   * three are EditText, and a mix-up of the same type would not be caught.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout call, LinearLayout email, TextView emailTextview,
      EditText messageEdittext, EditText mobileNumberEdittext, TextView mobileNumberTextview,
      EditText nameEdittext, Button submitBtn, Toolbar toolbar, LinearLayout whatsapp,
      TextView whatsappNumberTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.call = call;
    this.email = email;
    this.emailTextview = emailTextview;
    this.messageEdittext = messageEdittext;
    this.mobileNumberEdittext = mobileNumberEdittext;
    this.mobileNumberTextview = mobileNumberTextview;
    this.nameEdittext = nameEdittext;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.whatsapp = whatsapp;
    this.whatsappNumberTextview = whatsappNumberTextview;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only supplies layout parameters; if it is true,
    // the view is added to root.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is left unattached.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_contact_us, cast to this type.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
