/*
 * Typed handle to the education and career layout: eleven final view fields, mostly EditText
 * inputs plus two TextViews paired with the detail fields. The constructor stores the views that
 * the subclass has found and cast. The static methods inflate R.layout.activity_education_career
 * or bind to an existing view. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated version that takes one, which
 * runs ViewDataBinding's shared logic.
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

import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityEducationCareerBinding extends ViewDataBinding {

  @NonNull
  public final EditText annualIncomeEdittext;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText educationEdittext;

  /**
   * Declared as a TextView, unlike the EditText it is named after, so it is for display rather
   * than input.
   */
  @NonNull
  public final TextView educationalDetailCharacterCountTextview;

  @NonNull
  public final EditText educationalDetailEdittext;

  @NonNull
  public final EditText occupationDetailEdittext;

  @NonNull
  public final EditText occupationEdittext;

  /**
   * The second display-only counter, paired by name with occupationDetailEdittext.
   */
  @NonNull
  public final TextView occupationalDetailCharacterCountTextview;

  @NonNull
  public final EditText professionEdittext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateAccountButton;

  /**
   * Views arrive in alphabetical field order, not layout order, e.g. annualIncomeEdittext is first
   * even though it comes near the end of the layout. Six of the parameters are EditText, so a
   * wrong position would bind the wrong view without any error.
   */
  protected ActivityEducationCareerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText annualIncomeEdittext, ImageView backBtn,
      EditText educationEdittext, TextView educationalDetailCharacterCountTextview,
      EditText educationalDetailEdittext, EditText occupationDetailEdittext,
      EditText occupationEdittext, TextView occupationalDetailCharacterCountTextview,
      EditText professionEdittext, Toolbar toolbar, Button updateAccountButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annualIncomeEdittext = annualIncomeEdittext;
    this.backBtn = backBtn;
    this.educationEdittext = educationEdittext;
    this.educationalDetailCharacterCountTextview = educationalDetailCharacterCountTextview;
    this.educationalDetailEdittext = educationalDetailEdittext;
    this.occupationDetailEdittext = occupationDetailEdittext;
    this.occupationEdittext = occupationEdittext;
    this.occupationalDetailCharacterCountTextview = occupationalDetailCharacterCountTextview;
    this.professionEdittext = professionEdittext;
    this.toolbar = toolbar;
    this.updateAccountButton = updateAccountButton;
  }

  @NonNull
  public static ActivityEducationCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEducationCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only lends layout parameters; the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityEducationCareerBinding>inflateInternal(inflater, R.layout.activity_education_career, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEducationCareerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEducationCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ActivityEducationCareerBinding>inflateInternal(inflater, R.layout.activity_education_career, null, false, component);
  }

  @NonNull
  public static ActivityEducationCareerBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEducationCareerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_education_career, cast to this type.
    return (ActivityEducationCareerBinding)bind(component, view, R.layout.activity_education_career);
  }
}
