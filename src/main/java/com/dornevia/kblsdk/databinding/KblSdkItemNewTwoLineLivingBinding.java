/*
 * Declares the typed view handles for the kbl_sdk_item_new_two_line_living layout and the static
 * entry points that create a binding for it. Every inflate overload ends in inflateInternal with
 * this layout id. Every bind overload ends in the base bind with the same id. The overloads
 * without a component argument add DataBindingUtil's default component and delegate. The five view
 * fields are set once at construction and only read afterwards.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer;

/**
 * Data-binding base for kbl_sdk_item_new_two_line_living. The mapper supplies the concrete class.
 */
public abstract class KblSdkItemNewTwoLineLivingBinding extends ViewDataBinding {
  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView lookNumTv;

  @NonNull
  public final ImageView platformIv;

  @NonNull
  public final KBLSDKLivePlayer playerView;

  /**
   * Receives the five views already resolved by the subclass, which casts them out of slots 1 to 5
   * of its mapped array and passes a local field count of 0.
   */
  protected KblSdkItemNewTwoLineLivingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView anchorNameTv, ImageView avatarIv, TextView lookNumTv,
      ImageView platformIv, KBLSDKLivePlayer playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so a binding keeps the same view instances for its whole life; a new
    // layout instance needs a new binding.
    this.anchorNameTv = anchorNameTv;
    this.avatarIv = avatarIv;
    this.lookNumTv = lookNumTv;
    this.platformIv = platformIv;
    this.playerView = playerView;
  }

  @NonNull
  public static KblSdkItemNewTwoLineLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this behaves like the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkItemNewTwoLineLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the inflater; with attachToRoot true the inflated
    // root is added to the parent before the binding is returned.
    return ViewDataBinding.<KblSdkItemNewTwoLineLivingBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_new_two_line_living, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkItemNewTwoLineLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkItemNewTwoLineLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root's layout params are not resolved
    // against any parent and the caller must add the returned root view itself.
    return ViewDataBinding.<KblSdkItemNewTwoLineLivingBinding>inflateInternal(inflater, R.layout.kbl_sdk_item_new_two_line_living, null, false, component);
  }

  public static KblSdkItemNewTwoLineLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkItemNewTwoLineLivingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view; the cast narrows the base
    // ViewDataBinding result to this type.
    return (KblSdkItemNewTwoLineLivingBinding)bind(component, view, R.layout.kbl_sdk_item_new_two_line_living);
  }
}
