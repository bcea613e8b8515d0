/*
 * Declares the typed view holder for the activity_religious_information layout: one public final
 * field per view, filled once by the constructor, plus static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that
 * is already inflated. The forms without a component pass DataBindingUtil's default component.
 * ActivityReligiousInformationBindingImpl supplies the views in the constructor's parameter order
 * and handles rebinding.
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

public abstract class ActivityReligiousInformationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText dateOfBirthEdittext;

  @NonNull
  public final EditText gotraEdittext;

  @NonNull
  public final EditText manglikEdittext;

  @NonNull
  public final EditText motherTongueEdittext;

  @NonNull
  public final EditText nakshatraEdittext;

  @NonNull
  public final EditText placeOfBirthEdittext;

  @NonNull
  public final EditText subcasteEdittext;

  @NonNull
  public final EditText timeOfBirthEdittext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateAccountButton;

  @NonNull
  public final EditText zodiacEdittext;

  /**
   * The views arrive already looked up and cast, so this class does no lookup of its own.
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 0.
   */
  protected ActivityReligiousInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, EditText dateOfBirthEdittext, EditText gotraEdittext,
      EditText manglikEdittext, EditText motherTongueEdittext, EditText nakshatraEdittext,
      EditText placeOfBirthEdittext, EditText subcasteEdittext, EditText timeOfBirthEdittext,
      Toolbar toolbar, Button updateAccountButton, EditText zodiacEdittext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.dateOfBirthEdittext = dateOfBirthEdittext;
    this.gotraEdittext = gotraEdittext;
    this.manglikEdittext = manglikEdittext;
    this.motherTongueEdittext = motherTongueEdittext;
    this.nakshatraEdittext = nakshatraEdittext;
    this.placeOfBirthEdittext = placeOfBirthEdittext;
    this.subcasteEdittext = subcasteEdittext;
    this.timeOfBirthEdittext = timeOfBirthEdittext;
    this.toolbar = toolbar;
    this.updateAccountButton = updateAccountButton;
    this.zodiacEdittext = zodiacEdittext;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters and the
   * new tree is not added to it. The default component may be null if none was set.
   */
  @NonNull
  public static ActivityReligiousInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReligiousInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by the layout id, so the object returned is the binding the library maps
    // to that id, cast to this type.
    return ViewDataBinding.<ActivityReligiousInformationBinding>inflateInternal(inflater, R.layout.activity_religious_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the layout file are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityReligiousInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReligiousInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReligiousInformationBinding>inflateInternal(inflater, R.layout.activity_religious_information, null, false, component);
  }

  @NonNull
  public static ActivityReligiousInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReligiousInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_religious_information.
    return (ActivityReligiousInformationBinding)bind(component, view, R.layout.activity_religious_information);
  }
}
