/*
 * Exposes four views of kbl_sdk_fragment_live_list_new as final fields, each set once by the
 * constructor from views the subclass finds. It also offers the usual inflate and bind entry
 * points. Each overload without a component fills in the default component, which may be null, and
 * defers to ViewDataBinding, which creates the concrete binding for this layout id.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_fragment_live_list_new. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentLiveListNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final View statusBarHolder;

  protected KblSdkFragmentLiveListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, RecyclerView rv, SwipeRefreshLayout srl,
      View statusBarHolder) {
    // The parent is initialised first, and the views are then stored in argument order backIv, rv,
    // srl, statusBarHolder, which the subclass must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.rv = rv;
    this.srl = srl;
    this.statusBarHolder = statusBarHolder;
  }

  @NonNull
  public static KblSdkFragmentLiveListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentLiveListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the tree is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<KblSdkFragmentLiveListNewBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_live_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentLiveListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentLiveListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes give no LayoutParams until the view is
    // placed in a parent.
    return ViewDataBinding.<KblSdkFragmentLiveListNewBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_live_list_new, null, false, component);
  }

  public static KblSdkFragmentLiveListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentLiveListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (KblSdkFragmentLiveListNewBinding)bind(component, view, R.layout.kbl_sdk_fragment_live_list_new);
  }
}
