/*
 * Gives typed access to the views of activity_registrartion_education_career. These are the annual
 * income, education, profession and occupation fields with their TextInputLayout wrappers, two
 * detail fields each paired with a character-count TextView, a toolbar with a back button, and an
 * education button. Instances come from the static inflate methods or from bind, all of which
 * reach ViewDataBinding with this layout id. The protected constructor fills every final field
 * once, so the references stay tied to one inflated tree.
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

public abstract class ActivityRegistrartionEducationCareerBinding extends ViewDataBinding {

  @NonNull
  public final EditText annualIncomeEdittext;

  @NonNull
  public final TextInputLayout annualIncomeEdittextLayout;

  @NonNull
  public final ImageView backBtn;

  /**
   * A plain Button, separate from the educationEdittext field and its layout; this binding
   * attaches no listener to it.
   */
  @NonNull
  public final Button educationBtn;

  @NonNull
  public final EditText educationEdittext;

  @NonNull
  public final TextInputLayout educationEdittextLayout;

  /**
   * This binding writes no text here; any count shown has to be set by code that watches
   * educationalDetailEdittext.
   */
  @NonNull
  public final TextView educationalDetailCharacterCountTextview;

  @NonNull
  public final EditText educationalDetailEdittext;

  @NonNull
  public final TextInputLayout educationalDetailEdittextLayout;

  /**
   * The field names use two stems, occupationDetailEdittext and occupationalDetailEdittextLayout,
   * so searches for this field need both spellings.
   */
  @NonNull
  public final EditText occupationDetailEdittext;

  @NonNull
  public final EditText occupationEdittext;

  @NonNull
  public final TextInputLayout occupationEdittextLayout;

  /**
   * Like the education counter, it receives no text from this binding and is paired with
   * occupationDetailEdittext only by name.
   */
  @NonNull
  public final TextView occupationalDetailCharacterCountTextview;

  @NonNull
  public final TextInputLayout occupationalDetailEdittextLayout;

  @NonNull
  public final EditText professionEdittext;

  @NonNull
  public final TextInputLayout professionEdittextLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the field declaration order and are matched by position only; several
   * EditText and TextInputLayout arguments sit next to each other, so a swap there would still
   * compile.
   */
  protected ActivityRegistrartionEducationCareerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText annualIncomeEdittext,
      TextInputLayout annualIncomeEdittextLayout, ImageView backBtn, Button educationBtn,
      EditText educationEdittext, TextInputLayout educationEdittextLayout,
      TextView educationalDetailCharacterCountTextview, EditText educationalDetailEdittext,
      TextInputLayout educationalDetailEdittextLayout, EditText occupationDetailEdittext,
      EditText occupationEdittext, TextInputLayout occupationEdittextLayout,
      TextView occupationalDetailCharacterCountTextview,
      TextInputLayout occupationalDetailEdittextLayout, EditText professionEdittext,
      TextInputLayout professionEdittextLayout, Toolbar toolbar) {
    // Passes the component, the root view and the number of observable fields to ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.annualIncomeEdittext = annualIncomeEdittext;
    this.annualIncomeEdittextLayout = annualIncomeEdittextLayout;
    this.backBtn = backBtn;
    this.educationBtn = educationBtn;
    this.educationEdittext = educationEdittext;
    this.educationEdittextLayout = educationEdittextLayout;
    this.educationalDetailCharacterCountTextview = educationalDetailCharacterCountTextview;
    this.educationalDetailEdittext = educationalDetailEdittext;
    this.educationalDetailEdittextLayout = educationalDetailEdittextLayout;
    this.occupationDetailEdittext = occupationDetailEdittext;
    this.occupationEdittext = occupationEdittext;
    this.occupationEdittextLayout = occupationEdittextLayout;
    this.occupationalDetailCharacterCountTextview = occupationalDetailCharacterCountTextview;
    this.occupationalDetailEdittextLayout = occupationalDetailEdittextLayout;
    this.professionEdittext = professionEdittext;
    this.professionEdittextLayout = professionEdittextLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRegistrartionEducationCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has installed one
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrartionEducationCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated tree
    // is returned detached.
    return ViewDataBinding.<ActivityRegistrartionEducationCareerBinding>inflateInternal(inflater, R.layout.activity_registrartion_education_career, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrartionEducationCareerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrartionEducationCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result has no parent-derived layout parameters.
    return ViewDataBinding.<ActivityRegistrartionEducationCareerBinding>inflateInternal(inflater, R.layout.activity_registrartion_education_career, null, false, component);
  }

  @NonNull
  public static ActivityRegistrartionEducationCareerBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_registrartion_education_career.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrartionEducationCareerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast succeeds only when the binding produced
    // for this layout id is of this class.
    return (ActivityRegistrartionEducationCareerBinding)bind(component, view, R.layout.activity_registrartion_education_career);
  }
}
