/*
 * Declares typed access to four views of the layout_single_item_dialog_search layout: a close
 * image, a list, a search text field and a title text view. Each inflate overload ends in
 * inflateInternal with that layout id. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The bind overloads build a binding around a view already
 * inflated from this layout and cast it. The protected constructor takes every view once and
 * stores it in a final public field.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.R;

public abstract class LayoutSingleItemDialogSearchBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final TextView titleTextview;

  protected LayoutSingleItemDialogSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, RecyclerView recyclerview, EditText searchEdittext,
      TextView titleTextview) {
    // _localFieldCount sizes the superclass's table of observed fields.
    // LayoutSingleItemDialogSearchBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.recyclerview = recyclerview;
    this.searchEdittext = searchEdittext;
    this.titleTextview = titleTextview;
  }

  @NonNull
  public static LayoutSingleItemDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a null root, LayoutInflater cannot attach, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleItemDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSingleItemDialogSearchBinding>inflateInternal(inflater, R.layout.layout_single_item_dialog_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSingleItemDialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleItemDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving it to the caller to place the root view.
    return ViewDataBinding.<LayoutSingleItemDialogSearchBinding>inflateInternal(inflater, R.layout.layout_single_item_dialog_search, null, false, component);
  }

  @NonNull
  public static LayoutSingleItemDialogSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSingleItemDialogSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast assumes it matches
    // this type.
    return (LayoutSingleItemDialogSearchBinding)bind(component, view, R.layout.layout_single_item_dialog_search);
  }
}
