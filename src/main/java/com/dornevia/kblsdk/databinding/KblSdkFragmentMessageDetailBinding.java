/*
 * Exposes the KBlSDKActionBar, RecyclerView and SwipeRefreshLayout of
 * kbl_sdk_fragment_message_detail, along with the static ways to obtain this binding. Each inflate
 * or bind call either inflates the layout or wraps an existing root. ViewDataBinding resolves the
 * layout id to the concrete subclass, whose constructor fills the three final fields. Overloads
 * without a component argument use the process default binding component.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBlSDKActionBar;

/**
 * Data-binding base for kbl_sdk_fragment_message_detail. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final KBlSDKActionBar actionBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * The parameter order must match the subclass call, which passes bindings[1], bindings[2] and
   * bindings[3] as actionBar, rv and srl.
   */
  protected KblSdkFragmentMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KBlSDKActionBar actionBar, RecyclerView rv, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static KblSdkFragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentMessageDetailBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentMessageDetailBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_message_detail, null, false, component);
  }

  public static KblSdkFragmentMessageDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, fetching the default component on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkFragmentMessageDetailBinding)bind(component, view, R.layout.kbl_sdk_fragment_message_detail);
  }
}
