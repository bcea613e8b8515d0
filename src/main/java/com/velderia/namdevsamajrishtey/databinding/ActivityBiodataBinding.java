/*
 * Exposes the views with ids in activity_biodata as final fields. One of them, contents, is a
 * ContentBiodataBinding rather than a view. The static inflate and bind factories target
 * R.layout.activity_biodata, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityBiodataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * A binding rather than a view: the views inside it are reached through its own fields.
   */
  @NonNull
  public final ContentBiodataBinding contents;

  @NonNull
  public final ImageView galleryEdit;

  @NonNull
  public final TextView headerTitle;

  /**
   * A LinearLayout from the layout, separate from the _root view given to the superclass and from
   * the root parent parameter of inflate.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView shareProfile;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in field order, and a subclass must keep that order. backBtn, galleryEdit and
   * shareProfile are all ImageView, so a swap among them would still compile.
   */
  protected ActivityBiodataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ContentBiodataBinding contents, ImageView galleryEdit,
      TextView headerTitle, LinearLayout root, ImageView shareProfile, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.contents = contents;
    this.galleryEdit = galleryEdit;
    this.headerTitle = headerTitle;
    this.root = root;
    this.shareProfile = shareProfile;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBiodataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiodataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBiodataBinding>inflateInternal(inflater, R.layout.activity_biodata, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent, so it is the one to use when there is none.
    return ViewDataBinding.<ActivityBiodataBinding>inflateInternal(inflater, R.layout.activity_biodata, null, false, component);
  }

  public static ActivityBiodataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiodataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBiodataBinding)bind(component, view, R.layout.activity_biodata);
  }
}
