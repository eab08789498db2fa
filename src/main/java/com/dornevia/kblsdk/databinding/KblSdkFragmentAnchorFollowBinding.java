/*
 * Declares the views of the anchor-follow screen, an action bar, a swipe-refresh container and a
 * list, as final fields of a data-binding object. Every inflate and bind overload passes this
 * layout's id and a binding component to the ViewDataBinding helpers, which create the concrete
 * binding class for the layout and supply these views through the protected constructor. The
 * overloads without a component fill in DataBindingUtil's default component before delegating.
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

public abstract class KblSdkFragmentAnchorFollowBinding extends ViewDataBinding {
  @NonNull
  public final KBlSDKActionBar actionBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  protected KblSdkFragmentAnchorFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KBlSDKActionBar actionBar, RecyclerView rv, SwipeRefreshLayout srl) {
    // _localFieldCount tells the base class how many observable objects this binding may track;
    // the concrete subclass supplies the count for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static KblSdkFragmentAnchorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentAnchorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentAnchorFollowBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_anchor_follow, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentAnchorFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentAnchorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentAnchorFollowBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_anchor_follow, null, false, component);
  }

  @NonNull
  public static KblSdkFragmentAnchorFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentAnchorFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from the anchor-follow
    // layout.
    return (KblSdkFragmentAnchorFollowBinding)bind(component, view, R.layout.kbl_sdk_fragment_anchor_follow);
  }
}
