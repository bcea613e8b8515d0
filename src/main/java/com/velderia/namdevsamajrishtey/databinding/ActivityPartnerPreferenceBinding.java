/*
 * Gives typed access to the views of the activity_partner_preference layout: a back icon, a
 * toolbar, a text input layout with its EditText, and an update button. The static inflate and
 * bind methods create or look up an instance, and a subclass constructor sets each final field
 * once.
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

public abstract class ActivityPartnerPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText partnerPreferenceEdittext;

  @NonNull
  public final TextInputLayout partnerPreferenceEdittextLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateAccountButton;

  /**
   * Stores views that a subclass has already located. No field here holds the root view of the
   * layout.
   */
  protected ActivityPartnerPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditText partnerPreferenceEdittext,
      TextInputLayout partnerPreferenceEdittextLayout, Toolbar toolbar, Button updateAccountButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.partnerPreferenceEdittext = partnerPreferenceEdittext;
    this.partnerPreferenceEdittextLayout = partnerPreferenceEdittextLayout;
    this.toolbar = toolbar;
    this.updateAccountButton = updateAccountButton;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to the base class, which inflates it and returns the binding created for
   * the new views; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerPreferenceBinding>inflateInternal(inflater, R.layout.activity_partner_preference, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerPreferenceBinding>inflateInternal(inflater, R.layout.activity_partner_preference, null, false, component);
  }

  public static ActivityPartnerPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result, so view has to be a root inflated from
   * activity_partner_preference.
   */
  @Deprecated
  public static ActivityPartnerPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPartnerPreferenceBinding)bind(component, view, R.layout.activity_partner_preference);
  }
}
