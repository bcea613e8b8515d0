/*
 * Gives typed access to the views of activity_profile_report: a toolbar with a back button, a name
 * label, a RecyclerView with a progress bar and a no-record text, a submit button and the top
 * LinearLayout. Instances come from inflate, which inflates the layout, or from bind, which wraps
 * an existing tree; both reach ViewDataBinding with this layout id. The protected constructor sets
 * each final field once.
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.R;

public abstract class ActivityProfileReportBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noRecordFoundTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The layout's top view, the same view that getRoot returns, exposed here already typed as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Two roots arrive here: _root goes to ViewDataBinding and is what getRoot returns, while root
   * fills the LinearLayout field. The binding built for this layout passes the same view for both.
   */
  protected ActivityProfileReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView name, TextView noRecordFoundTv, ProgressBar progressBar,
      RecyclerView recyclerview, LinearLayout root, Button submitBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.name = name;
    this.noRecordFoundTv = noRecordFoundTv;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.root = root;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProfileReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<ActivityProfileReportBinding>inflateInternal(inflater, R.layout.activity_profile_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for use with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileReportBinding>inflateInternal(inflater, R.layout.activity_profile_report, null, false, component);
  }

  @NonNull
  public static ActivityProfileReportBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_profile_report.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding produced for this layout id is an
    // ActivityProfileReportBinding.
    return (ActivityProfileReportBinding)bind(component, view, R.layout.activity_profile_report);
  }
}
