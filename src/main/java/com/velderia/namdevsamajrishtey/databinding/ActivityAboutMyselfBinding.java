/*
 * Holds the four views with ids in the about-myself layout as final fields, set once in the
 * constructor, and offers static factories to obtain an instance. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those
 * inflate R.layout.activity_about_myself through inflateInternal, and bind does the same for a
 * view that already exists and casts the result.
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

public abstract class ActivityAboutMyselfBinding extends ViewDataBinding {

  @NonNull
  public final EditText aboutMyselfEdittext;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateAccountButton;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views arrive in field order from
   * the subclass, which takes them out of its bindings array.
   */
  protected ActivityAboutMyselfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText aboutMyselfEdittext, ImageView backBtn, Toolbar toolbar,
      Button updateAccountButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMyselfEdittext = aboutMyselfEdittext;
    this.backBtn = backBtn;
    this.toolbar = toolbar;
    this.updateAccountButton = updateAccountButton;
  }

  @NonNull
  public static ActivityAboutMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMyselfBinding>inflateInternal(inflater, R.layout.activity_about_myself, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached: a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityAboutMyselfBinding>inflateInternal(inflater, R.layout.activity_about_myself, null, false, component);
  }

  @NonNull
  public static ActivityAboutMyselfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMyselfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutMyselfBinding)bind(component, view, R.layout.activity_about_myself);
  }
}
