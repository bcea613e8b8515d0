/*
 * Typed handle to the change-password layout. Each public field is a view from that layout,
 * assigned once in the constructor. The static methods either inflate
 * R.layout.activity_change_password or attach to a view that is already inflated. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one, which calls ViewDataBinding's shared inflate or bind logic.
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

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText currentPasswordEdittext;

  @NonNull
  public final EditText newPasswordEdittext;

  @NonNull
  public final EditText retypeNewPasswordEdittext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateButton;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already found and cast by the subclass, so this constructor only stores them.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, EditText currentPasswordEdittext, EditText newPasswordEdittext,
      EditText retypeNewPasswordEdittext, Toolbar toolbar, Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.currentPasswordEdittext = currentPasswordEdittext;
    this.newPasswordEdittext = newPasswordEdittext;
    this.retypeNewPasswordEdittext = retypeNewPasswordEdittext;
    this.toolbar = toolbar;
    this.updateButton = updateButton;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters and the
    // inflated view is left unattached.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is attached nowhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate overloads above do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_change_password; the cast requires
    // that binding to be of this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
