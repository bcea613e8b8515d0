/*
 * Holds the views of the activity_settings layout as public final fields and offers the static
 * ways to obtain one. There are fifteen fields: two ImageViews, eleven TextViews, one SwitchCompat
 * and one Toolbar. The constructor assigns each field once, in parameter order, from views that
 * ActivitySettingsBindingImpl has already cast. Every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_settings, and bind wraps an existing tree
 * of that layout. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderia.namdevsamajrishtey.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView changePasswordTextview;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView emailTextview;

  /**
   * The only non-text control besides the toolbar and the two images; its type is SwitchCompat, so
   * casts elsewhere must match.
   */
  @NonNull
  public final SwitchCompat hideProfileSwitch;

  @NonNull
  public final TextView logoutTextview;

  @NonNull
  public final TextView membershipStatusTextview;

  @NonNull
  public final TextView mobileNumberTextview;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView privacyPolicyTextview;

  @NonNull
  public final ImageView profileImageview;

  @NonNull
  public final TextView shareAppTextview;

  @NonNull
  public final TextView statusTextview;

  @NonNull
  public final TextView termsOfUseTextview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters run in alphabetical order of the field names, and the subclass must pass its
   * slots in exactly this order. _localFieldCount is the number of observed fields the base class
   * tracks.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView changePasswordTextview, TextView contactUs,
      TextView emailTextview, SwitchCompat hideProfileSwitch, TextView logoutTextview,
      TextView membershipStatusTextview, TextView mobileNumberTextview, TextView nameTextview,
      TextView privacyPolicyTextview, ImageView profileImageview, TextView shareAppTextview,
      TextView statusTextview, TextView termsOfUseTextview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.changePasswordTextview = changePasswordTextview;
    this.contactUs = contactUs;
    this.emailTextview = emailTextview;
    this.hideProfileSwitch = hideProfileSwitch;
    this.logoutTextview = logoutTextview;
    this.membershipStatusTextview = membershipStatusTextview;
    this.mobileNumberTextview = mobileNumberTextview;
    this.nameTextview = nameTextview;
    this.privacyPolicyTextview = privacyPolicyTextview;
    this.profileImageview = profileImageview;
    this.shareAppTextview = shareAppTextview;
    this.statusTextview = statusTextview;
    this.termsOfUseTextview = termsOfUseTextview;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false, root only lends
   * layout parameters.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object comes from the library's lookup for this layout id and is cast to
    // ActivitySettingsBinding.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Uses no parent container, equivalent to the deprecated overload below with the default
   * component.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * For a view that is already inflated, for example one set as an activity's content.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having come from activity_settings for the cast to hold.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
