/*
 * Holds a typed reference to each view of the activity_personal_information layout that this
 * binding exposes: the name, gender, physical, contact, location and address fields, plus the
 * toolbar, the back button and the update button, so callers reach them without looking each one
 * up by id. Callers get an instance from one of the static inflate methods, which inflate the
 * layout, or from bind, which wraps a view tree already inflated from that layout. Both paths hand
 * the layout id to ViewDataBinding helpers that return the concrete instance. Every field is final
 * and is set once in the protected constructor, so a reference taken from the binding stays tied
 * to that one inflated tree.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velderia.namdevsamajrishtey.R;

/**
 * Declared abstract because ViewDataBinding leaves executeBindings and the other rebind hooks to a
 * concrete subclass, so callers only ever receive a subclass instance through inflate or bind.
 */
public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText bloodGroupEdittext;

  @NonNull
  public final TextInputLayout bloodGroupEdittextLayout;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText cityEdittext;

  @NonNull
  public final TextInputLayout cityEdittextLayout;

  @NonNull
  public final EditText complexionEdittext;

  @NonNull
  public final TextInputLayout complexionEdittextLayout;

  @NonNull
  public final EditText countryEdittext;

  @NonNull
  public final TextInputLayout countryEdittextLayout;

  @NonNull
  public final EditText dietEdittext;

  @NonNull
  public final TextInputLayout dietEdittextLayout;

  @NonNull
  public final EditText disabilityEdittext;

  @NonNull
  public final TextInputLayout disabilityEdittextLayout;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final TextInputLayout emailEdittextLayout;

  /**
   * First and last name have no TextInputLayout fields of their own; the only wrapper this binding
   * exposes for them is nameEdittextLayout, a plain LinearLayout.
   */
  @NonNull
  public final EditText firstNameEdittext;

  @NonNull
  public final EditText genderEdittext;

  @NonNull
  public final TextInputLayout genderEdittextLayout;

  @NonNull
  public final EditText heightEdittext;

  @NonNull
  public final TextInputLayout heightEdittextLayout;

  @NonNull
  public final EditText lastNameEdittext;

  @NonNull
  public final EditText maritalStatusEdittext;

  @NonNull
  public final TextInputLayout maritalStatusEdittextLayout;

  @NonNull
  public final EditText mobileNumberEdittext;

  /**
   * Typed as LinearLayout, unlike most other fields ending in EdittextLayout, so TextInputLayout
   * methods such as setError are not available here; an error for this field can go on
   * mobileNumberEdittext itself, since EditText has its own setError.
   */
  @NonNull
  public final LinearLayout mobileNumberEdittextLayout;

  @NonNull
  public final LinearLayout nameEdittextLayout;

  @NonNull
  public final EditText permanentAddressEdittext;

  @NonNull
  public final TextInputLayout permanentAddressEdittextLayout;

  @NonNull
  public final EditText presentAddressEdittext;

  @NonNull
  public final TextInputLayout presentAddressEdittextLayout;

  @NonNull
  public final EditText profileCreatedByEdittext;

  @NonNull
  public final TextInputLayout profileCreatedByEdittextLayout;

  @NonNull
  public final EditText stateEdittext;

  @NonNull
  public final TextInputLayout stateEdittextLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText townEdittext;

  @NonNull
  public final TextInputLayout townEdittextLayout;

  @NonNull
  public final Button updateAccountButton;

  @NonNull
  public final EditText weightEdittext;

  @NonNull
  public final TextInputLayout weightEdittextLayout;

  @NonNull
  public final EditText whatsappNumberEdittext;

  @NonNull
  public final TextInputLayout whatsappNumberEdittextLayout;

  /**
   * Protected, so it is reached from a subclass constructor that has already resolved every view.
   * Parameters follow the same alphabetical order as the field declarations and are matched by
   * position only, so two views of the same type, such as two EditText arguments, could swap
   * without any compile error.
   */
  protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditText bloodGroupEdittext,
      TextInputLayout bloodGroupEdittextLayout, CountryCodePicker ccp, EditText cityEdittext,
      TextInputLayout cityEdittextLayout, EditText complexionEdittext,
      TextInputLayout complexionEdittextLayout, EditText countryEdittext,
      TextInputLayout countryEdittextLayout, EditText dietEdittext,
      TextInputLayout dietEdittextLayout, EditText disabilityEdittext,
      TextInputLayout disabilityEdittextLayout, EditText emailEdittext,
      TextInputLayout emailEdittextLayout, EditText firstNameEdittext, EditText genderEdittext,
      TextInputLayout genderEdittextLayout, EditText heightEdittext,
      TextInputLayout heightEdittextLayout, EditText lastNameEdittext,
      EditText maritalStatusEdittext, TextInputLayout maritalStatusEdittextLayout,
      EditText mobileNumberEdittext, LinearLayout mobileNumberEdittextLayout,
      LinearLayout nameEdittextLayout, EditText permanentAddressEdittext,
      TextInputLayout permanentAddressEdittextLayout, EditText presentAddressEdittext,
      TextInputLayout presentAddressEdittextLayout, EditText profileCreatedByEdittext,
      TextInputLayout profileCreatedByEdittextLayout, EditText stateEdittext,
      TextInputLayout stateEdittextLayout, Toolbar toolbar, EditText townEdittext,
      TextInputLayout townEdittextLayout, Button updateAccountButton, EditText weightEdittext,
      TextInputLayout weightEdittextLayout, EditText whatsappNumberEdittext,
      TextInputLayout whatsappNumberEdittextLayout) {
    // Hands the component, the root view and the count of observable fields to track to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bloodGroupEdittext = bloodGroupEdittext;
    this.bloodGroupEdittextLayout = bloodGroupEdittextLayout;
    this.ccp = ccp;
    this.cityEdittext = cityEdittext;
    this.cityEdittextLayout = cityEdittextLayout;
    this.complexionEdittext = complexionEdittext;
    this.complexionEdittextLayout = complexionEdittextLayout;
    this.countryEdittext = countryEdittext;
    this.countryEdittextLayout = countryEdittextLayout;
    this.dietEdittext = dietEdittext;
    this.dietEdittextLayout = dietEdittextLayout;
    this.disabilityEdittext = disabilityEdittext;
    this.disabilityEdittextLayout = disabilityEdittextLayout;
    this.emailEdittext = emailEdittext;
    this.emailEdittextLayout = emailEdittextLayout;
    this.firstNameEdittext = firstNameEdittext;
    this.genderEdittext = genderEdittext;
    this.genderEdittextLayout = genderEdittextLayout;
    this.heightEdittext = heightEdittext;
    this.heightEdittextLayout = heightEdittextLayout;
    this.lastNameEdittext = lastNameEdittext;
    this.maritalStatusEdittext = maritalStatusEdittext;
    this.maritalStatusEdittextLayout = maritalStatusEdittextLayout;
    this.mobileNumberEdittext = mobileNumberEdittext;
    this.mobileNumberEdittextLayout = mobileNumberEdittextLayout;
    this.nameEdittextLayout = nameEdittextLayout;
    this.permanentAddressEdittext = permanentAddressEdittext;
    this.permanentAddressEdittextLayout = permanentAddressEdittextLayout;
    this.presentAddressEdittext = presentAddressEdittext;
    this.presentAddressEdittextLayout = presentAddressEdittextLayout;
    this.profileCreatedByEdittext = profileCreatedByEdittext;
    this.profileCreatedByEdittextLayout = profileCreatedByEdittextLayout;
    this.stateEdittext = stateEdittext;
    this.stateEdittextLayout = stateEdittextLayout;
    this.toolbar = toolbar;
    this.townEdittext = townEdittext;
    this.townEdittextLayout = townEdittextLayout;
    this.updateAccountButton = updateAccountButton;
    this.weightEdittext = weightEdittext;
    this.weightEdittextLayout = weightEdittextLayout;
    this.whatsappNumberEdittext = whatsappNumberEdittext;
    this.whatsappNumberEdittextLayout = whatsappNumberEdittextLayout;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app has installed one
   * with setDefaultComponent.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the parent root only supplies layout parameters and the inflated
   * tree is returned detached; when true, the tree is added to root as well.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, which suits a call such as setContentView(binding.getRoot()),
   * where the window supplies the layout parameters.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from activity_personal_information;
   * this overload only adds the default component.
   */
  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast succeeds only when the binding it
    // produces for this layout id is an ActivityPersonalInformationBinding.
    return (ActivityPersonalInformationBinding)bind(component, view, R.layout.activity_personal_information);
  }
}
