/*
 * Abstract binding for the activity_registration_religious_information layout, holding final
 * references to its back button, a Button, seven EditTexts for birth and community details, and
 * the Toolbar. The protected constructor stores the views in the order a concrete subclass passes
 * them, which is alphabetical by field name. Static inflate overloads create the tree from
 * R.layout.activity_registration_religious_information through ViewDataBinding.inflateInternal,
 * and bind wraps a tree that already exists; overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), so every path reaches the same layout id.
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

public abstract class ActivityRegistrationReligiousInformationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText manglikEdittext;

  @NonNull
  public final EditText motherTongueEdittext;

  @NonNull
  public final EditText nakshatraEdittext;

  @NonNull
  public final EditText placeOfBirthEdittext;

  @NonNull
  public final Button religiousBtn;

  @NonNull
  public final EditText subcasteEdittext;

  @NonNull
  public final EditText timeOfBirthEdittext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText zodiacEdittext;

  /**
   * Seven parameters share the EditText type, so swapping two of them at the call site, such as
   * placeOfBirthEdittext and timeOfBirthEdittext, compiles but wires each field to the other
   * widget; the argument order must match this list exactly.
   */
  protected ActivityRegistrationReligiousInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditText manglikEdittext,
      EditText motherTongueEdittext, EditText nakshatraEdittext, EditText placeOfBirthEdittext,
      Button religiousBtn, EditText subcasteEdittext, EditText timeOfBirthEdittext, Toolbar toolbar,
      EditText zodiacEdittext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.manglikEdittext = manglikEdittext;
    this.motherTongueEdittext = motherTongueEdittext;
    this.nakshatraEdittext = nakshatraEdittext;
    this.placeOfBirthEdittext = placeOfBirthEdittext;
    this.religiousBtn = religiousBtn;
    this.subcasteEdittext = subcasteEdittext;
    this.timeOfBirthEdittext = timeOfBirthEdittext;
    this.toolbar = toolbar;
    this.zodiacEdittext = zodiacEdittext;
  }

  @NonNull
  public static ActivityRegistrationReligiousInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned tree has no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationReligiousInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged; the non-deprecated overloads always supply the
    // default component.
    return ViewDataBinding.<ActivityRegistrationReligiousInformationBinding>inflateInternal(inflater, R.layout.activity_registration_religious_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationReligiousInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationReligiousInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and its root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityRegistrationReligiousInformationBinding>inflateInternal(inflater, R.layout.activity_registration_religious_information, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationReligiousInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationReligiousInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree of this layout and casts the library's base-typed result to
    // this class.
    return (ActivityRegistrationReligiousInformationBinding)bind(component, view, R.layout.activity_registration_religious_information);
  }
}
