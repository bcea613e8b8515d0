/*
 * Typed handle to the contact-information layout: it holds ten final view references, including a
 * CountryCodePicker. The constructor only stores views that the subclass has already found and
 * cast. The static methods inflate R.layout.activity_contact_information or bind to an existing
 * view. Overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call ViewDataBinding's shared inflate or bind logic.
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

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityContactInformationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  /**
   * This is the only field whose type comes from outside the Android and androidx libraries, the
   * rilixtech country code picker widget.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final EditText fatherNumberEdittext;

  @NonNull
  public final EditText mobileNumberEdittext;

  @NonNull
  public final EditText permanentAddressEdittext;

  @NonNull
  public final EditText presentAddressEdittext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateAccountButton;

  @NonNull
  public final EditText whatsappNumberEdittext;

  /**
   * The order of the view parameters follows the field names alphabetically, not the order in the
   * layout. A subclass must pass each view in the matching position, because the parameters are
   * typed and several of them are EditText.
   */
  protected ActivityContactInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, CountryCodePicker ccp, EditText emailEdittext,
      EditText fatherNumberEdittext, EditText mobileNumberEdittext,
      EditText permanentAddressEdittext, EditText presentAddressEdittext, Toolbar toolbar,
      Button updateAccountButton, EditText whatsappNumberEdittext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.ccp = ccp;
    this.emailEdittext = emailEdittext;
    this.fatherNumberEdittext = fatherNumberEdittext;
    this.mobileNumberEdittext = mobileNumberEdittext;
    this.permanentAddressEdittext = permanentAddressEdittext;
    this.presentAddressEdittext = presentAddressEdittext;
    this.toolbar = toolbar;
    this.updateAccountButton = updateAccountButton;
    this.whatsappNumberEdittext = whatsappNumberEdittext;
  }

  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller does not need to provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. If it is false, a non-null root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityContactInformationBinding>inflateInternal(inflater, R.layout.activity_contact_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityContactInformationBinding>inflateInternal(inflater, R.layout.activity_contact_information, null, false, component);
  }

  @NonNull
  public static ActivityContactInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_contact_information, cast to this
    // type.
    return (ActivityContactInformationBinding)bind(component, view, R.layout.activity_contact_information);
  }
}
