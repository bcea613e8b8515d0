/*
 * Gives typed access to the date and title text views and the profile image view of the
 * success_story_item resource. The static inflate and bind overloads all reach the data-binding
 * library with R.layout.success_story_item, and those without a component argument use
 * DataBindingUtil's default. A concrete subclass supplies the three views through the protected
 * constructor.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.R;

public abstract class SuccessStoryItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView profileImageview;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the alphabetical order date, profileImageview, title, which the subclass
   * fills from slots 3, 1 and 2.
   */
  protected SuccessStoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView profileImageview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.profileImageview = profileImageview;
    this.title = title;
  }

  @NonNull
  public static SuccessStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once; with a null root the flag has no
    // effect.
    return ViewDataBinding.<SuccessStoryItemBinding>inflateInternal(inflater, R.layout.success_story_item, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuccessStoryItemBinding>inflateInternal(inflater, R.layout.success_story_item, null, false, component);
  }

  @NonNull
  public static SuccessStoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuccessStoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this class for the success_story_item id.
    return (SuccessStoryItemBinding)bind(component, view, R.layout.success_story_item);
  }
}
