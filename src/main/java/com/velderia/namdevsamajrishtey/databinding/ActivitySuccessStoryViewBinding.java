/*
 * Holds the six views of activity_success_story_view as public final fields: two ImageViews, three
 * TextViews and a Toolbar. The constructor assigns each field once from views that
 * ActivitySuccessStoryViewBindingImpl has already cast. inflate goes through
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view. Every
 * variant without a component uses DataBindingUtil's default component.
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

import com.velderia.namdevsamajrishtey.R;

public abstract class ActivitySuccessStoryViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order is the order the subclass must follow when it passes its slots; the field
   * names run alphabetically.
   */
  protected ActivitySuccessStoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView date, TextView desc, ImageView image, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.date = date;
    this.desc = desc;
    this.image = image;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * If attachToRoot is false, root only provides layout parameters; if it is true, the new tree
   * becomes root's child.
   */
  @NonNull
  public static ActivitySuccessStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object the library builds for this layout id is cast to ActivitySuccessStoryViewBinding.
    return ViewDataBinding.<ActivitySuccessStoryViewBinding>inflateInternal(inflater, R.layout.activity_success_story_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static ActivitySuccessStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessStoryViewBinding>inflateInternal(inflater, R.layout.activity_success_story_view, null, false, component);
  }

  @NonNull
  public static ActivitySuccessStoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessStoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view was inflated from activity_success_story_view.
    return (ActivitySuccessStoryViewBinding)bind(component, view, R.layout.activity_success_story_view);
  }
}
