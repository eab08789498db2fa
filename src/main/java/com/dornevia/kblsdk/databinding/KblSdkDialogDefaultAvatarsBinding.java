/*
 * Exposes the default avatars dialog layout through three views looked up by id: a RecyclerView,
 * avatarsRv, and two TextViews, cancelTv and confirmTv. The class holds no model, and no binding
 * code writes to these views, so callers fill the list and handle the text views themselves. The
 * static inflate and bind overloads select the concrete class by layout id, and the short forms
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_dialog_default_avatars. The mapper supplies the concrete class.
 */
public abstract class KblSdkDialogDefaultAvatarsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never changed afterwards.
   */
  @NonNull
  public final RecyclerView avatarsRv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Subclasses pass the views already cast from their bindings array, in the order avatarsRv,
   * cancelTv, confirmTv.
   */
  protected KblSdkDialogDefaultAvatarsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView avatarsRv, TextView cancelTv, TextView confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarsRv = avatarsRv;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
  }

  @NonNull
  public static KblSdkDialogDefaultAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogDefaultAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to choose the binding class; root and attachToRoot have
    // their LayoutInflater.inflate meaning.
    return ViewDataBinding.<KblSdkDialogDefaultAvatarsBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_default_avatars, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkDialogDefaultAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogDefaultAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree detached, so layout_ attributes on the XML root are not applied until the
    // caller adds it.
    return ViewDataBinding.<KblSdkDialogDefaultAvatarsBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_default_avatars, null, false, component);
  }

  public static KblSdkDialogDefaultAvatarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkDialogDefaultAvatarsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout in a binding of this type.
    return (KblSdkDialogDefaultAvatarsBinding)bind(component, view, R.layout.kbl_sdk_dialog_default_avatars);
  }
}
