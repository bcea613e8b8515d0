/*
 * Abstract binding for the activity_registration_contact_information layout, holding final
 * references to its back button, a Button, four EditTexts for phone numbers and addresses, and the
 * Toolbar. The protected constructor stores the views in the order a concrete subclass passes
 * them. Static inflate overloads create the tree from
 * R.layout.activity_registration_contact_information through ViewDataBinding.inflateInternal, and
 * bind wraps a tree that already exists; overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityRegistrationContactInformationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button contactBtn;

  @NonNull
  public final EditText fathersContactNumberEdittext;

  @NonNull
  public final EditText permanentAddressEdittext;

  @NonNull
  public final EditText presentAddressEdittext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText whatsappNumberEdittext;

  /**
   * Four parameters share the EditText type, so swapping, for example, presentAddressEdittext and
   * permanentAddressEdittext at the call site compiles yet binds each field to the other widget;
   * callers must follow this parameter order.
   */
  protected ActivityRegistrationContactInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, Button contactBtn,
      EditText fathersContactNumberEdittext, EditText permanentAddressEdittext,
      EditText presentAddressEdittext, Toolbar toolbar, EditText whatsappNumberEdittext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.contactBtn = contactBtn;
    this.fathersContactNumberEdittext = fathersContactNumberEdittext;
    this.permanentAddressEdittext = permanentAddressEdittext;
    this.presentAddressEdittext = presentAddressEdittext;
    this.toolbar = toolbar;
    this.whatsappNumberEdittext = whatsappNumberEdittext;
  }

  @NonNull
  public static ActivityRegistrationContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight to inflateInternal together with the layout id.
    return ViewDataBinding.<ActivityRegistrationContactInformationBinding>inflateInternal(inflater, R.layout.activity_registration_contact_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivityRegistrationContactInformationBinding>inflateInternal(inflater, R.layout.activity_registration_contact_information, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationContactInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationContactInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree of this layout and casts the library's base-typed result.
    return (ActivityRegistrationContactInformationBinding)bind(component, view, R.layout.activity_registration_contact_information);
  }
}
