/*
 * Exposes four views of kbl_sdk_fragment_live_room_list as final fields, each assigned once by the
 * constructor from views the subclass has found. It also offers inflate and bind entry points.
 * Each overload without a component fills in the default component, which may be null, and hands
 * off to ViewDataBinding, which builds the concrete binding for this layout id.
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
 * Data-binding base for kbl_sdk_fragment_live_room_list. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentLiveRoomListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final View statusBarHolder;

  protected KblSdkFragmentLiveRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, RecyclerView rv, SwipeRefreshLayout srl,
      View statusBarHolder) {
    // The parent is set up first, and the views are then stored in argument order closeIv, rv,
    // srl, statusBarHolder, which the subclass must follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.rv = rv;
    this.srl = srl;
    this.statusBarHolder = statusBarHolder;
  }

  @NonNull
  public static KblSdkFragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the tree is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<KblSdkFragmentLiveRoomListBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_live_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until the view is
    // added to a parent.
    return ViewDataBinding.<KblSdkFragmentLiveRoomListBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_live_room_list, null, false, component);
  }

  public static KblSdkFragmentLiveRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentLiveRoomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (KblSdkFragmentLiveRoomListBinding)bind(component, view, R.layout.kbl_sdk_fragment_live_room_list);
  }
}
