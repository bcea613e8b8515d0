/*
 * Gives typed access to the views of the activity_views layout: a back ImageView, a TextView, a
 * RecyclerView and a Toolbar, with the same field names and types as ActivityShortlistBinding.
 * Each field is final and set once by the constructor. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_views, and bind wraps an existing tree of
 * that layout. The overloads without a component use DataBindingUtil's default component.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityViewsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView noShortlistTextview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass must pass the views in this order, already cast; _localFieldCount is the count of
   * observed fields.
   */
  protected ActivityViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView noShortlistTextview, RecyclerView recyclerview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.noShortlistTextview = noShortlistTextview;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding the library maps to R.layout.activity_views, cast to this type.
    return ViewDataBinding.<ActivityViewsBinding>inflateInternal(inflater, R.layout.activity_views, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static ActivityViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewsBinding>inflateInternal(inflater, R.layout.activity_views, null, false, component);
  }

  @NonNull
  public static ActivityViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from activity_views.
    return (ActivityViewsBinding)bind(component, view, R.layout.activity_views);
  }
}
