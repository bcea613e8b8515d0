/*
 * Gives typed access to the views of the activity_my_profile layout. The static inflate and bind
 * methods create or look up an instance for that layout, and a subclass constructor sets each
 * final field once: the toolbar, the icons, the header title, the root LinearLayout and the
 * binding of the included profile-edit content.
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

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ContentProfileEditBinding contents;

  @NonNull
  public final ImageView galleryEdit;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView shareProfile;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views that a subclass has already located. _localFieldCount tells the base class how
   * many observed fields to track; the subclass shown here passes one, for the included content
   * binding.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ContentProfileEditBinding contents, ImageView galleryEdit,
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

  /**
   * Uses the default component. When attachToRoot is false, the parent only supplies layout
   * parameters and the new views are not added to it.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_profile instead of inflating a new one; the
   * cast in the overload below relies on that.
   */
  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
