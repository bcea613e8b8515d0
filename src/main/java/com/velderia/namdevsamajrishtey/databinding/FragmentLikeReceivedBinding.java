/*
 * Gives typed access to four views of the fragment_like_received layout: a TextView, a plain View,
 * a RecyclerView and a RelativeLayout, each stored once by the protected constructor. The inflate
 * overloads create a new tree from R.layout.fragment_like_received through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing one. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.velderia.namdevsamajrishtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.R;

public abstract class FragmentLikeReceivedBinding extends ViewDataBinding {
  @NonNull
  public final TextView noReceivedLikeTextview;

  /**
   * This field is typed as View rather than ProgressBar, so ProgressBar-specific calls need a
   * cast, while visibility changes work directly.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This root field is the RelativeLayout argument and is distinct from the _root View handed to
   * ViewDataBinding; the two need not be the same view.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The TextView, RecyclerView and RelativeLayout arguments cannot be swapped without a compile
   * error, but any view fits the View-typed progressBar parameter, so its argument must be checked
   * by hand.
   */
  protected FragmentLikeReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noReceivedLikeTextview, View progressBar, RecyclerView recyclerview,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noReceivedLikeTextview = noReceivedLikeTextview;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.root = root;
  }

  @NonNull
  public static FragmentLikeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLikeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeReceivedBinding>inflateInternal(inflater, R.layout.fragment_like_received, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLikeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attaching, so the caller adds the returned root where it
    // is needed.
    return ViewDataBinding.<FragmentLikeReceivedBinding>inflateInternal(inflater, R.layout.fragment_like_received, null, false, component);
  }

  public static FragmentLikeReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLikeReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, and the cast narrows the ViewDataBinding result
    // to this class.
    return (FragmentLikeReceivedBinding)bind(component, view, R.layout.fragment_like_received);
  }
}
