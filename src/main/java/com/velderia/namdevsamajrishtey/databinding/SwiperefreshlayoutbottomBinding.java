/*
 * Inflates or binds the swiperefreshlayoutbottom resource, which exposes no child views, only its
 * root through getRoot. All static inflate and bind overloads pass
 * R.layout.swiperefreshlayoutbottom to the data-binding library, and those without a component
 * take DataBindingUtil's default. Any entry point therefore gives the same binding type.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.R;

public abstract class SwiperefreshlayoutbottomBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, since the layout has no views with ids to expose.
   */
  protected SwiperefreshlayoutbottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SwiperefreshlayoutbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwiperefreshlayoutbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwiperefreshlayoutbottomBinding>inflateInternal(inflater, R.layout.swiperefreshlayoutbottom, root, attachToRoot, component);
  }

  @NonNull
  public static SwiperefreshlayoutbottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwiperefreshlayoutbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<SwiperefreshlayoutbottomBinding>inflateInternal(inflater, R.layout.swiperefreshlayoutbottom, null, false, component);
  }

  @NonNull
  public static SwiperefreshlayoutbottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwiperefreshlayoutbottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a swiperefreshlayoutbottom tree, since that layout id
    // drives the lookup.
    return (SwiperefreshlayoutbottomBinding)bind(component, view, R.layout.swiperefreshlayoutbottom);
  }
}
