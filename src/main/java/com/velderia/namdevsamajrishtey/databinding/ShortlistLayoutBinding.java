/*
 * Gives typed access to four views of the shortlist_layout resource: the profile image and the id,
 * name and description text views. Each static inflate and bind method hands
 * R.layout.shortlist_layout to the data-binding library, with the component-free overloads
 * supplying DataBindingUtil's default component. A concrete subclass passes the mapped views into
 * the protected constructor.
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

public abstract class ShortlistLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView profileIdTextview;

  @NonNull
  public final ImageView profileImageview;

  /**
   * Views arrive in alphabetical order of their field names, which differs from their slot numbers
   * in ShortlistLayoutBindingImpl; both lists must change together when a view is added.
   */
  protected ShortlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextview, TextView nameTextview, TextView profileIdTextview,
      ImageView profileImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextview = descriptionTextview;
    this.nameTextview = nameTextview;
    this.profileIdTextview = profileIdTextview;
    this.profileImageview = profileImageview;
  }

  @NonNull
  public static ShortlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, which is null
    // unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortlistLayoutBinding>inflateInternal(inflater, R.layout.shortlist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShortlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShortlistLayoutBinding>inflateInternal(inflater, R.layout.shortlist_layout, null, false, component);
  }

  @NonNull
  public static ShortlistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortlistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from shortlist_layout, since that layout id is passed for the lookup
    // and the result is cast to this class.
    return (ShortlistLayoutBinding)bind(component, view, R.layout.shortlist_layout);
  }
}
