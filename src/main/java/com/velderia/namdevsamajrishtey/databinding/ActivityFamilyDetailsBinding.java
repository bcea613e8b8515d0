/*
 * Typed handle to the family details layout: fifteen final view fields, of which twelve are
 * EditText inputs, alongside a Toolbar, a back ImageView and an update Button. The constructor
 * only stores views that the subclass has already looked up and cast. The static methods inflate
 * R.layout.activity_family_details or bind a view that already exists. Each overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload, which
 * calls ViewDataBinding's shared inflate or bind logic.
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

public abstract class ActivityFamilyDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText fathersNameEdittext;

  @NonNull
  public final EditText fathersOccupationEdittext;

  /**
   * Declared as EditText, so this field, like hasHouseEdittext, holds typed input rather than a
   * toggle.
   */
  @NonNull
  public final EditText hasCarEdittext;

  @NonNull
  public final EditText hasHouseEdittext;

  @NonNull
  public final EditText marriedBrothersEdittext;

  @NonNull
  public final EditText marriedSistersEdittext;

  @NonNull
  public final EditText maternalUnclesGotraEdittext;

  @NonNull
  public final EditText maternalUnclesNameEdittext;

  @NonNull
  public final EditText mothersNameEdittext;

  @NonNull
  public final EditText mothersOccupationEdittext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText unmarriedBrothersEdittext;

  @NonNull
  public final EditText unmarriedSistersEdittext;

  @NonNull
  public final Button updateAccountButton;

  /**
   * Takes fifteen views in alphabetical field order. Twelve of them are EditText, so the compiler
   * cannot catch a subclass that passes two of them in swapped positions. For example, swapping
   * the married and unmarried brothers arguments would silently put each value in the other field.
   */
  protected ActivityFamilyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditText fathersNameEdittext,
      EditText fathersOccupationEdittext, EditText hasCarEdittext, EditText hasHouseEdittext,
      EditText marriedBrothersEdittext, EditText marriedSistersEdittext,
      EditText maternalUnclesGotraEdittext, EditText maternalUnclesNameEdittext,
      EditText mothersNameEdittext, EditText mothersOccupationEdittext, Toolbar toolbar,
      EditText unmarriedBrothersEdittext, EditText unmarriedSistersEdittext,
      Button updateAccountButton) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.fathersNameEdittext = fathersNameEdittext;
    this.fathersOccupationEdittext = fathersOccupationEdittext;
    this.hasCarEdittext = hasCarEdittext;
    this.hasHouseEdittext = hasHouseEdittext;
    this.marriedBrothersEdittext = marriedBrothersEdittext;
    this.marriedSistersEdittext = marriedSistersEdittext;
    this.maternalUnclesGotraEdittext = maternalUnclesGotraEdittext;
    this.maternalUnclesNameEdittext = maternalUnclesNameEdittext;
    this.mothersNameEdittext = mothersNameEdittext;
    this.mothersOccupationEdittext = mothersOccupationEdittext;
    this.toolbar = toolbar;
    this.unmarriedBrothersEdittext = unmarriedBrothersEdittext;
    this.unmarriedSistersEdittext = unmarriedSistersEdittext;
    this.updateAccountButton = updateAccountButton;
  }

  @NonNull
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityFamilyDetailsBinding>inflateInternal(inflater, R.layout.activity_family_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityFamilyDetailsBinding>inflateInternal(inflater, R.layout.activity_family_details, null, false, component);
  }

  @NonNull
  public static ActivityFamilyDetailsBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_family_details, cast to this type.
    return (ActivityFamilyDetailsBinding)bind(component, view, R.layout.activity_family_details);
  }
}
