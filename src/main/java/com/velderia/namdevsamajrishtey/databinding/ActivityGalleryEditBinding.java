/*
 * Gives typed access to the gallery-edit layout's add-photo button, back button, RecyclerView,
 * root LinearLayout and toolbar as final fields set once in the constructor. The short inflate and
 * bind overloads add DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads inflate R.layout.activity_gallery_edit or wrap an existing view through
 * ViewDataBinding.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityGalleryEditBinding extends ViewDataBinding {

  @NonNull
  public final Button addPhotoBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recyclerviewGalleryedit;

  /**
   * Holds the outermost LinearLayout, slot 0, which the layout gives an id so it is exposed here.
   * In the constructor and in inflate, a parameter named root hides this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Because the parameter root hides the field, the constructor must assign this.root explicitly.
   */
  protected ActivityGalleryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addPhotoBtn, ImageView backBtn, RecyclerView recyclerviewGalleryedit,
      LinearLayout root, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoBtn = addPhotoBtn;
    this.backBtn = backBtn;
    this.recyclerviewGalleryedit = recyclerviewGalleryedit;
    this.root = root;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGalleryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryEditBinding>inflateInternal(inflater, R.layout.activity_gallery_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree stands alone without parent LayoutParams.
    return ViewDataBinding.<ActivityGalleryEditBinding>inflateInternal(inflater, R.layout.activity_gallery_edit, null, false, component);
  }

  @NonNull
  public static ActivityGalleryEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_gallery_edit tree.
    return (ActivityGalleryEditBinding)bind(component, view, R.layout.activity_gallery_edit);
  }
}
