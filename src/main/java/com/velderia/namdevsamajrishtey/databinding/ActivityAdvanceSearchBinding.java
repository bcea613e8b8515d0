/*
 * Exposes the nineteen views with ids in activity_advance_search as final fields: sixteen EditText
 * inputs, the back ImageView, the search Button and the Toolbar. Each field is set once by the
 * constructor. The static inflate and bind overloads reach R.layout.activity_advance_search
 * through inflateInternal or bind, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAdvanceSearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText ageFromEdittext;

  @NonNull
  public final EditText ageToEdittext;

  @NonNull
  public final EditText annualIncomeEdittext;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText cityEdittext;

  @NonNull
  public final EditText countryEdittext;

  @NonNull
  public final EditText educationEdittext;

  @NonNull
  public final EditText genderEdittext;

  @NonNull
  public final EditText gotraEdittext;

  @NonNull
  public final EditText heightFromEdittext;

  @NonNull
  public final EditText heightToEdittext;

  @NonNull
  public final EditText manglikEdittext;

  @NonNull
  public final EditText maritalStatusEdittext;

  @NonNull
  public final EditText occupationEdittext;

  @NonNull
  public final EditText professionEdittext;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText stateEdittext;

  @NonNull
  public final EditText subcasteEdittext;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters follow alphabetical field order, not layout order, and a subclass must pass
   * each view in exactly this position. Sixteen of them are EditText, so swapping two still
   * compiles but binds the wrong input.
   */
  protected ActivityAdvanceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ageFromEdittext, EditText ageToEdittext, EditText annualIncomeEdittext,
      ImageView backBtn, EditText cityEdittext, EditText countryEdittext,
      EditText educationEdittext, EditText genderEdittext, EditText gotraEdittext,
      EditText heightFromEdittext, EditText heightToEdittext, EditText manglikEdittext,
      EditText maritalStatusEdittext, EditText occupationEdittext, EditText professionEdittext,
      Button searchButton, EditText stateEdittext, EditText subcasteEdittext, Toolbar toolbar) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageFromEdittext = ageFromEdittext;
    this.ageToEdittext = ageToEdittext;
    this.annualIncomeEdittext = annualIncomeEdittext;
    this.backBtn = backBtn;
    this.cityEdittext = cityEdittext;
    this.countryEdittext = countryEdittext;
    this.educationEdittext = educationEdittext;
    this.genderEdittext = genderEdittext;
    this.gotraEdittext = gotraEdittext;
    this.heightFromEdittext = heightFromEdittext;
    this.heightToEdittext = heightToEdittext;
    this.manglikEdittext = manglikEdittext;
    this.maritalStatusEdittext = maritalStatusEdittext;
    this.occupationEdittext = occupationEdittext;
    this.professionEdittext = professionEdittext;
    this.searchButton = searchButton;
    this.stateEdittext = stateEdittext;
    this.subcasteEdittext = subcasteEdittext;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvanceSearchBinding>inflateInternal(inflater, R.layout.activity_advance_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is inflated detached.
    return ViewDataBinding.<ActivityAdvanceSearchBinding>inflateInternal(inflater, R.layout.activity_advance_search, null, false, component);
  }

  @NonNull
  public static ActivityAdvanceSearchBinding bind(@NonNull View view) {
    // For a view already inflated from activity_advance_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvanceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells bind which binding to build for the view.
    return (ActivityAdvanceSearchBinding)bind(component, view, R.layout.activity_advance_search);
  }
}
