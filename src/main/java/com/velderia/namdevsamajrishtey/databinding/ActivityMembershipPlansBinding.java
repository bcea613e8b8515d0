/*
 * Abstract view-holder binding for the activity_membership_plans layout, exposing its back button,
 * current-plan text, RecyclerView, root LinearLayout and Toolbar as final fields. The static
 * inflate methods build the view tree from R.layout.activity_membership_plans through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent(), so every entry point
 * reaches the same layout id. A concrete subclass locates the views and hands them to the
 * protected constructor.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityMembershipPlansBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView currentPlanTextview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores views that the subclass has already located; _localFieldCount is the number of observed
   * local fields, and the subclass passes 0.
   */
  protected ActivityMembershipPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView currentPlanTextview, RecyclerView recyclerview,
      LinearLayout root, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.currentPlanTextview = currentPlanTextview;
    this.recyclerview = recyclerview;
    this.root = root;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMembershipPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree is returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMembershipPlansBinding>inflateInternal(inflater, R.layout.activity_membership_plans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMembershipPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMembershipPlansBinding>inflateInternal(inflater, R.layout.activity_membership_plans, null, false, component);
  }

  @NonNull
  public static ActivityMembershipPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this works on an existing view tree and casts the library's base-typed
    // result to this binding type.
    return (ActivityMembershipPlansBinding)bind(component, view, R.layout.activity_membership_plans);
  }
}
