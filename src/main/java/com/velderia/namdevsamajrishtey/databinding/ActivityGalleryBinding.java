/*
 * Gives typed access to the gallery layout's back button, RecyclerView and toolbar as final fields
 * assigned once in the constructor. The short inflate and bind overloads supply DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads inflate
 * R.layout.activity_gallery or wrap an existing view through ViewDataBinding's helpers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityGalleryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  /**
   * Named after its view id recyclerview_galleryedit, the same id the gallery-edit layout gives
   * its list.
   */
  @NonNull
  public final RecyclerView recyclerviewGalleryedit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive already found by the subclass; _localFieldCount sizes the superclass's table of
   * observed fields.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, RecyclerView recyclerviewGalleryedit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerviewGalleryedit = recyclerviewGalleryedit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and its root gets no parent
    // LayoutParams.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an activity_gallery tree.
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
