/*
 * Declares typed access to seven views of the like_receive_layout layout: accept and decline
 * buttons, a profile image, and text views for name, profile id, description and status. Each
 * inflate overload ends in inflateInternal with that layout id, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The bind overloads build a binding for an already
 * inflated view. The protected constructor assigns each passed view to a final field.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.R;

public abstract class LikeReceiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final Button declineBtn;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView profileIdTextview;

  @NonNull
  public final ImageView profileImageview;

  @NonNull
  public final TextView statusTextview;

  protected LikeReceiveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptBtn, Button declineBtn, TextView descriptionTextview, TextView nameTextview,
      TextView profileIdTextview, ImageView profileImageview, TextView statusTextview) {
    // _localFieldCount sizes the superclass's table of observed fields.
    // LikeReceiveLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.declineBtn = declineBtn;
    this.descriptionTextview = descriptionTextview;
    this.nameTextview = nameTextview;
    this.profileIdTextview = profileIdTextview;
    this.profileImageview = profileImageview;
    this.statusTextview = statusTextview;
  }

  @NonNull
  public static LikeReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a null root, nothing is attached, regardless of
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LikeReceiveLayoutBinding>inflateInternal(inflater, R.layout.like_receive_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LikeReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a list or
    // container.
    return ViewDataBinding.<LikeReceiveLayoutBinding>inflateInternal(inflater, R.layout.like_receive_layout, null, false, component);
  }

  @NonNull
  public static LikeReceiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeReceiveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The result is cast to this
    // type.
    return (LikeReceiveLayoutBinding)bind(component, view, R.layout.like_receive_layout);
  }
}
