/*
 * Gives typed access to the views of the reason_layout resource, here a single radio button. Every
 * static inflate and bind method ends in the data-binding library with R.layout.reason_layout. The
 * overloads without a component argument first fill in DataBindingUtil's default component, so all
 * entry paths build the same kind of binding. Callers then read radioBtn directly instead of
 * looking it up by id.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.R;

public abstract class ReasonLayoutBinding extends ViewDataBinding {

  /**
   * The view with id radio_btn, assigned once in the constructor; the concrete subclass takes it
   * from slot 1 of the mapped view array.
   */
  @NonNull
  public final RadioButton radioBtn;

  protected ReasonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
  }

  @NonNull
  public static ReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // caller must add the returned view itself.
    return ViewDataBinding.<ReasonLayoutBinding>inflateInternal(inflater, R.layout.reason_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReasonLayoutBinding>inflateInternal(inflater, R.layout.reason_layout, null, false, component);
  }

  @NonNull
  public static ReasonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReasonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReasonLayoutBinding)bind(component, view, R.layout.reason_layout);
  }
}
