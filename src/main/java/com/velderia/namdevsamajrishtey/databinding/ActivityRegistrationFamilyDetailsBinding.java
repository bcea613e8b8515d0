/*
 * Holds typed references to every view with an id in the family-details registration layout, so
 * callers reach the father, mother, sibling, maternal-uncle, house and car fields without looking
 * views up by id. The static inflate and bind methods all pass through ViewDataBinding, which
 * builds or attaches the concrete binding for R.layout.activity_registration_family_details and
 * fills these fields through the protected constructor. The fields are final and set once, so a
 * view that is later replaced in the hierarchy is not reflected here.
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

public abstract class ActivityRegistrationFamilyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button familyBtn;

  @NonNull
  public final EditText fathersNameEdittext;

  @NonNull
  public final TextInputLayout fathersNameEdittextLayout;

  @NonNull
  public final EditText fathersOccupationEdittext;

  @NonNull
  public final TextInputLayout fathersOccupationEdittextLayout;

  @NonNull
  public final EditText hasCarEdittext;

  @NonNull
  public final TextInputLayout hasCarEdittextLayout;

  @NonNull
  public final EditText hasHouseEdittext;

  @NonNull
  public final TextInputLayout hasHouseEdittextLayout;

  @NonNull
  public final EditText marriedBrothersEdittext;

  @NonNull
  public final TextInputLayout marriedBrothersEdittextLayout;

  @NonNull
  public final EditText marriedSistersEdittext;

  @NonNull
  public final TextInputLayout marriedSistersEdittextLayout;

  /**
   * maternalUncleNameEdittextLayout is the only layout field for the maternal-uncle group, and its
   * spelling differs from maternalUnclesNameEdittext and maternalUnclesGotraEdittext. Search for
   * both spellings when renaming.
   */
  @NonNull
  public final TextInputLayout maternalUncleNameEdittextLayout;

  @NonNull
  public final EditText maternalUnclesGotraEdittext;

  @NonNull
  public final EditText maternalUnclesNameEdittext;

  /**
   * The mother layout fields use the prefix "mother" while their text fields use "mothers". A
   * rename must change both forms.
   */
  @NonNull
  public final TextInputLayout motherNameEdittextLayout;

  @NonNull
  public final TextInputLayout motherOccupationEdittextLayout;

  @NonNull
  public final EditText mothersNameEdittext;

  @NonNull
  public final EditText mothersOccupationEdittext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText unmarriedBrothersEdittext;

  @NonNull
  public final TextInputLayout unmarriedBrothersEdittextLayout;

  @NonNull
  public final EditText unmarriedSistersEdittext;

  @NonNull
  public final TextInputLayout unmarriedSistersEdittextLayout;

  /**
   * Views arrive in alphabetical field order, not layout order, and a subclass supplies them by
   * position. Swapping two EditText arguments therefore compiles but binds the wrong field.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityRegistrationFamilyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, Button familyBtn, EditText fathersNameEdittext,
      TextInputLayout fathersNameEdittextLayout, EditText fathersOccupationEdittext,
      TextInputLayout fathersOccupationEdittextLayout, EditText hasCarEdittext,
      TextInputLayout hasCarEdittextLayout, EditText hasHouseEdittext,
      TextInputLayout hasHouseEdittextLayout, EditText marriedBrothersEdittext,
      TextInputLayout marriedBrothersEdittextLayout, EditText marriedSistersEdittext,
      TextInputLayout marriedSistersEdittextLayout,
      TextInputLayout maternalUncleNameEdittextLayout, EditText maternalUnclesGotraEdittext,
      EditText maternalUnclesNameEdittext, TextInputLayout motherNameEdittextLayout,
      TextInputLayout motherOccupationEdittextLayout, EditText mothersNameEdittext,
      EditText mothersOccupationEdittext, Toolbar toolbar, EditText unmarriedBrothersEdittext,
      TextInputLayout unmarriedBrothersEdittextLayout, EditText unmarriedSistersEdittext,
      TextInputLayout unmarriedSistersEdittextLayout) {
    // The super call records the root view and the binding component before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.familyBtn = familyBtn;
    this.fathersNameEdittext = fathersNameEdittext;
    this.fathersNameEdittextLayout = fathersNameEdittextLayout;
    this.fathersOccupationEdittext = fathersOccupationEdittext;
    this.fathersOccupationEdittextLayout = fathersOccupationEdittextLayout;
    this.hasCarEdittext = hasCarEdittext;
    this.hasCarEdittextLayout = hasCarEdittextLayout;
    this.hasHouseEdittext = hasHouseEdittext;
    this.hasHouseEdittextLayout = hasHouseEdittextLayout;
    this.marriedBrothersEdittext = marriedBrothersEdittext;
    this.marriedBrothersEdittextLayout = marriedBrothersEdittextLayout;
    this.marriedSistersEdittext = marriedSistersEdittext;
    this.marriedSistersEdittextLayout = marriedSistersEdittextLayout;
    this.maternalUncleNameEdittextLayout = maternalUncleNameEdittextLayout;
    this.maternalUnclesGotraEdittext = maternalUnclesGotraEdittext;
    this.maternalUnclesNameEdittext = maternalUnclesNameEdittext;
    this.motherNameEdittextLayout = motherNameEdittextLayout;
    this.motherOccupationEdittextLayout = motherOccupationEdittextLayout;
    this.mothersNameEdittext = mothersNameEdittext;
    this.mothersOccupationEdittext = mothersOccupationEdittext;
    this.toolbar = toolbar;
    this.unmarriedBrothersEdittext = unmarriedBrothersEdittext;
    this.unmarriedBrothersEdittextLayout = unmarriedBrothersEdittextLayout;
    this.unmarriedSistersEdittext = unmarriedSistersEdittext;
    this.unmarriedSistersEdittextLayout = unmarriedSistersEdittextLayout;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated tree is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRegistrationFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the root-less variant below. inflateInternal inflates
   * R.layout.activity_registration_family_details and returns the concrete binding for it, typed
   * to this class.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationFamilyDetailsBinding>inflateInternal(inflater, R.layout.activity_registration_family_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no container layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityRegistrationFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching. The caller must place getRoot() in a hierarchy
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityRegistrationFamilyDetailsBinding>inflateInternal(inflater, R.layout.activity_registration_family_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityRegistrationFamilyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationFamilyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. Its result is typed
    // to the base class, hence the cast.
    return (ActivityRegistrationFamilyDetailsBinding)bind(component, view, R.layout.activity_registration_family_details);
  }
}
