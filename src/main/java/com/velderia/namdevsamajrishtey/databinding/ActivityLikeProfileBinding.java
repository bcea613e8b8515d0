/*
 * Gives typed access to the like-profile layout's back button, TabLayout, toolbar and ViewPager2
 * as final fields assigned once in the constructor. Nothing in this class connects the tabs to the
 * pager; it only exposes them. The short inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads, which inflate R.layout.activity_like_profile
 * or wrap an existing view.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityLikeProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass supplies views already found in the tree. _localFieldCount sizes the superclass's
   * table of observed fields.
   */
  protected ActivityLikeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TabLayout tabs, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLikeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeProfileBinding>inflateInternal(inflater, R.layout.activity_like_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no LayoutParams from a parent.
    return ViewDataBinding.<ActivityLikeProfileBinding>inflateInternal(inflater, R.layout.activity_like_profile, null, false, component);
  }

  @NonNull
  public static ActivityLikeProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an activity_like_profile tree.
    return (ActivityLikeProfileBinding)bind(component, view, R.layout.activity_like_profile);
  }
}
