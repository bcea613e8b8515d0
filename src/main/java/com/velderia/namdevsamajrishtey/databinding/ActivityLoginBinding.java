/*
 * Gives typed access to the login layout's back button, email and password fields, login button,
 * forgot-password and register text views, and toolbar as final fields set once in the
 * constructor. The short inflate and bind overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads inflate R.layout.activity_login or wrap an
 * existing view through ViewDataBinding's helpers.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText emailEdittext;

  /**
   * A TextView rather than a Button; this class exposes it and sets no behaviour on it.
   */
  @NonNull
  public final TextView forgotPasswordTextview;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText passwordEdittext;

  @NonNull
  public final TextView registerTextview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes views already found in the tree. _localFieldCount sizes the superclass's
   * table of observed fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, EditText emailEdittext, TextView forgotPasswordTextview, Button loginBtn,
      EditText passwordEdittext, TextView registerTextview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.emailEdittext = emailEdittext;
    this.forgotPasswordTextview = forgotPasswordTextview;
    this.loginBtn = loginBtn;
    this.passwordEdittext = passwordEdittext;
    this.registerTextview = registerTextview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and its root gets no parent LayoutParams.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_login tree.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
