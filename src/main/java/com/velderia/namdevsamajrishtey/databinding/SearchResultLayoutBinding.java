/*
 * Gives typed access to the eight named views of the search_result_layout resource: three text
 * views, three image views and two LinearLayouts. The static inflate and bind methods all pass
 * R.layout.search_result_layout to the data-binding library, and the overloads without a component
 * fill in DataBindingUtil's default one. A concrete subclass then hands the mapped views up to
 * this class through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.R;

public abstract class SearchResultLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView profileIdTextview;

  @NonNull
  public final ImageView profileImageview;

  @NonNull
  public final ImageView sendLikeImageview;

  @NonNull
  public final LinearLayout sendLikeLinearlayout;

  @NonNull
  public final ImageView shortlistImageview;

  @NonNull
  public final LinearLayout shortlistLinearlayout;

  /**
   * Takes the views in alphabetical order of their field names, not in the layout's slot order, so
   * SearchResultLayoutBindingImpl reorders its mapped slots to match. Adding or renaming a view
   * means updating both argument lists together, or views land in the wrong fields or fail their
   * casts.
   */
  protected SearchResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextview, TextView nameTextview, TextView profileIdTextview,
      ImageView profileImageview, ImageView sendLikeImageview, LinearLayout sendLikeLinearlayout,
      ImageView shortlistImageview, LinearLayout shortlistLinearlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextview = descriptionTextview;
    this.nameTextview = nameTextview;
    this.profileIdTextview = profileIdTextview;
    this.profileImageview = profileImageview;
    this.sendLikeImageview = sendLikeImageview;
    this.sendLikeLinearlayout = sendLikeLinearlayout;
    this.shortlistImageview = shortlistImageview;
    this.shortlistLinearlayout = shortlistLinearlayout;
  }

  @NonNull
  public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SearchResultLayoutBinding>inflateInternal(inflater, R.layout.search_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultLayoutBinding>inflateInternal(inflater, R.layout.search_result_layout, null, false, component);
  }

  @NonNull
  public static SearchResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_result_layout, since that layout id drives the lookup and the
    // result is cast to this class.
    return (SearchResultLayoutBinding)bind(component, view, R.layout.search_result_layout);
  }
}
