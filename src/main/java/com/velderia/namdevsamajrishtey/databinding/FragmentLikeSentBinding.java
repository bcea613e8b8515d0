/*
 * Declares typed access to the four views of the fragment_like_sent layout: a text view, a
 * progress view, a list and the RelativeLayout root. Each inflate overload ends in inflateInternal
 * with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already inflated
 * and cast the result to this type. A subclass supplies every view through the protected
 * constructor, which stores them in final fields.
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

public abstract class FragmentLikeSentBinding extends ViewDataBinding {
  @NonNull
  public final TextView noSentLikeTextview;

  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout root;

  protected FragmentLikeSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noSentLikeTextview, View progressBar, RecyclerView recyclerview,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noSentLikeTextview = noSentLikeTextview;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.root = root;
  }

  @NonNull
  public static FragmentLikeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater has no parent to attach to, so attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeSentBinding>inflateInternal(inflater, R.layout.fragment_like_sent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentLikeSentBinding>inflateInternal(inflater, R.layout.fragment_like_sent, null, false, component);
  }

  @NonNull
  public static FragmentLikeSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The result is cast to this
    // type.
    return (FragmentLikeSentBinding)bind(component, view, R.layout.fragment_like_sent);
  }
}
