/*
 * Abstract binding for activity_registration that holds final references to the sign-up form's
 * widgets: eleven EditTexts, two RadioButtons, a CountryCodePicker, a CheckBox, two ImageViews, a
 * ProgressBar, two TextViews and the Toolbar. The protected constructor takes these widgets in
 * alphabetical order of their field names and stores each one unchanged. Static inflate overloads
 * build the view tree from R.layout.activity_registration through ViewDataBinding.inflateInternal,
 * and bind wraps an existing tree of that layout. Overloads lacking a component forward
 * DataBindingUtil.getDefaultComponent(), so every path reaches the same layout id.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final ImageView backBtn;

  /**
   * Country code selector widget from the com.rilixtech countrycodepicker library; its type is
   * fixed by the layout, so the cast in the subclass fails if the layout uses another widget.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText cityEdittext;

  @NonNull
  public final EditText countryEdittext;

  @NonNull
  public final TextView createAccountButtonTextview;

  @NonNull
  public final EditText dateofbirthEdittext;

  @NonNull
  public final ImageView defaultPictureImageview;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final RadioButton femaleRadiobutton;

  @NonNull
  public final EditText firstNameEdittext;

  @NonNull
  public final EditText gotraEdittext;

  @NonNull
  public final ProgressBar imageUploadPB;

  @NonNull
  public final EditText lastNameEdittext;

  @NonNull
  public final RadioButton maleRadiobutton;

  @NonNull
  public final EditText mobileNumberEdittext;

  @NonNull
  public final EditText passwordEdittext;

  @NonNull
  public final EditText profileCreatedByEdittext;

  @NonNull
  public final EditText stateEdittext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uploadPhoto;

  /**
   * Parameters run in alphabetical order of field name. Eleven of them are EditTexts, so a caller
   * that swaps two of those, such as cityEdittext and countryEdittext, still compiles but wires
   * each field to the wrong widget; the argument order must match this list exactly.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agreementCheckbox, ImageView backBtn, CountryCodePicker ccp,
      EditText cityEdittext, EditText countryEdittext, TextView createAccountButtonTextview,
      EditText dateofbirthEdittext, ImageView defaultPictureImageview, EditText emailEdittext,
      RadioButton femaleRadiobutton, EditText firstNameEdittext, EditText gotraEdittext,
      ProgressBar imageUploadPB, EditText lastNameEdittext, RadioButton maleRadiobutton,
      EditText mobileNumberEdittext, EditText passwordEdittext, EditText profileCreatedByEdittext,
      EditText stateEdittext, Toolbar toolbar, TextView uploadPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckbox = agreementCheckbox;
    this.backBtn = backBtn;
    this.ccp = ccp;
    this.cityEdittext = cityEdittext;
    this.countryEdittext = countryEdittext;
    this.createAccountButtonTextview = createAccountButtonTextview;
    this.dateofbirthEdittext = dateofbirthEdittext;
    this.defaultPictureImageview = defaultPictureImageview;
    this.emailEdittext = emailEdittext;
    this.femaleRadiobutton = femaleRadiobutton;
    this.firstNameEdittext = firstNameEdittext;
    this.gotraEdittext = gotraEdittext;
    this.imageUploadPB = imageUploadPB;
    this.lastNameEdittext = lastNameEdittext;
    this.maleRadiobutton = maleRadiobutton;
    this.mobileNumberEdittext = mobileNumberEdittext;
    this.passwordEdittext = passwordEdittext;
    this.profileCreatedByEdittext = profileCreatedByEdittext;
    this.stateEdittext = stateEdittext;
    this.toolbar = toolbar;
    this.uploadPhoto = uploadPhoto;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree has no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight through to inflateInternal; the non-deprecated overloads
    // always supply the default component.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the root view of the inflated tree gets no layout parameters from
    // one.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree of activity_registration and casts the library's base-typed
    // result to this class.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
