/*
 * Holds typed references to the partner-preference registration screen's views: the toolbar, the
 * back button, a character-count label, the preference text field with its TextInputLayout, and a
 * submit button. The static inflate and bind methods route through ViewDataBinding for
 * R.layout.activity_registration_partner_preference. ViewDataBinding creates the concrete binding
 * and passes the views to the protected constructor.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityRegistrationPartnerPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Nothing in this binding writes to characterCountTextview. Any count it shows must be set by
   * the code holding the binding.
   */
  @NonNull
  public final TextView characterCountTextview;

  @NonNull
  public final EditText partnerPreferenceEdittext;

  @NonNull
  public final TextInputLayout partnerPreferenceEdittextLayout;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow alphabetical field order and the subclass passes them by position. Reordering
   * parameters here requires the same change in the subclass's call.
   */
  protected ActivityRegistrationPartnerPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, TextView characterCountTextview,
      EditText partnerPreferenceEdittext, TextInputLayout partnerPreferenceEdittextLayout,
      Button submitBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.characterCountTextview = characterCountTextview;
    this.partnerPreferenceEdittext = partnerPreferenceEdittext;
    this.partnerPreferenceEdittextLayout = partnerPreferenceEdittextLayout;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRegistrationPartnerPreferenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationPartnerPreferenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal picks the binding from the layout id, so this overload and the root-less one
    // below return the concrete subclass.
    return ViewDataBinding.<ActivityRegistrationPartnerPreferenceBinding>inflateInternal(inflater, R.layout.activity_registration_partner_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationPartnerPreferenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationPartnerPreferenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and no attaching, so the caller is responsible for placing getRoot() in a
    // window or parent.
    return ViewDataBinding.<ActivityRegistrationPartnerPreferenceBinding>inflateInternal(inflater, R.layout.activity_registration_partner_preference, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component, rather than
   * inflating a new tree.
   */
  public static ActivityRegistrationPartnerPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationPartnerPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegistrationPartnerPreferenceBinding)bind(component, view, R.layout.activity_registration_partner_preference);
  }
}
