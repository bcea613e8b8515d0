/*
 * Holds typed references to the personal-details registration screen. These are text fields for
 * blood group, complexion, diet, disability, height, marital status and weight, each with a
 * TextInputLayout named after it, plus the toolbar, back button and personalBtn. The static
 * inflate and bind methods reach ViewDataBinding with R.layout.activity_registration_personal,
 * which builds the concrete binding and fills the final fields through the protected constructor.
 * Nothing here stores entered values; callers read the text through these references.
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

import com.google.android.material.textfield.TextInputLayout;
import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityRegistrationPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText bloodGroupEdittext;

  @NonNull
  public final TextInputLayout bloodGroupEdittextLayout;

  @NonNull
  public final EditText complexionEdittext;

  @NonNull
  public final TextInputLayout complexionEdittextLayout;

  @NonNull
  public final EditText dietEdittext;

  @NonNull
  public final TextInputLayout dietEdittextLayout;

  @NonNull
  public final EditText disabilityEdittext;

  @NonNull
  public final TextInputLayout disabilityEdittextLayout;

  @NonNull
  public final EditText heightEdittext;

  @NonNull
  public final TextInputLayout heightEdittextLayout;

  @NonNull
  public final EditText maritalStatusEdittext;

  @NonNull
  public final TextInputLayout maritalStatusEdittextLayout;

  @NonNull
  public final Button personalBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText weightEdittext;

  @NonNull
  public final TextInputLayout weightEdittextLayout;

  /**
   * Parameters follow alphabetical field order, with each EditText just before its layout. A
   * subclass passes them by position, so same-typed neighbours such as dietEdittext and
   * disabilityEdittext would silently swap if the order changed on one side only.
   */
  protected ActivityRegistrationPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditText bloodGroupEdittext,
      TextInputLayout bloodGroupEdittextLayout, EditText complexionEdittext,
      TextInputLayout complexionEdittextLayout, EditText dietEdittext,
      TextInputLayout dietEdittextLayout, EditText disabilityEdittext,
      TextInputLayout disabilityEdittextLayout, EditText heightEdittext,
      TextInputLayout heightEdittextLayout, EditText maritalStatusEdittext,
      TextInputLayout maritalStatusEdittextLayout, Button personalBtn, Toolbar toolbar,
      EditText weightEdittext, TextInputLayout weightEdittextLayout) {
    // _localFieldCount is forwarded so ViewDataBinding can size its storage for observable-field
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bloodGroupEdittext = bloodGroupEdittext;
    this.bloodGroupEdittextLayout = bloodGroupEdittextLayout;
    this.complexionEdittext = complexionEdittext;
    this.complexionEdittextLayout = complexionEdittextLayout;
    this.dietEdittext = dietEdittext;
    this.dietEdittextLayout = dietEdittextLayout;
    this.disabilityEdittext = disabilityEdittext;
    this.disabilityEdittextLayout = disabilityEdittextLayout;
    this.heightEdittext = heightEdittext;
    this.heightEdittextLayout = heightEdittextLayout;
    this.maritalStatusEdittext = maritalStatusEdittext;
    this.maritalStatusEdittextLayout = maritalStatusEdittextLayout;
    this.personalBtn = personalBtn;
    this.toolbar = toolbar;
    this.weightEdittext = weightEdittext;
    this.weightEdittextLayout = weightEdittextLayout;
  }

  /**
   * Inflates against an optional parent using the default component. With attachToRoot false, the
   * parent only provides layout parameters.
   */
  @NonNull
  public static ActivityRegistrationPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding for R.layout.activity_registration_personal and returns
    // it typed to this class.
    return ViewDataBinding.<ActivityRegistrationPersonalBinding>inflateInternal(inflater, R.layout.activity_registration_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the caller must attach the result, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationPersonalBinding>inflateInternal(inflater, R.layout.activity_registration_personal, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The default component is used when none is
   * passed.
   */
  public static ActivityRegistrationPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The base-typed
    // result is cast here.
    return (ActivityRegistrationPersonalBinding)bind(component, view, R.layout.activity_registration_personal);
  }
}
