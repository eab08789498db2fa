/*
 * Defines the binding type for the anchor info dialog layout: three views found by id exposed as
 * public fields, and a LiveRoomViewModel slot marked @Bindable. The concrete class implements
 * setModel and evaluates the layout's expressions against that model, while this class only holds
 * the views and returns the model. The static inflate and bind overloads reach the concrete class
 * through the layout id, and the short forms pass DataBindingUtil.getDefaultComponent().
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.viewmodel.state.LiveRoomViewModel;

/**
 * Data-binding base for kbl_sdk_dialog_anchor_info. The mapper supplies the concrete class.
 */
public abstract class KblSdkDialogAnchorInfoBinding extends ViewDataBinding {
  /**
   * Views found by id are set once in the constructor; executeBindings never writes to them, so
   * callers must set them up themselves.
   */
  @NonNull
  public final ImageView attentionIv;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final RelativeLayout followRl;

  /**
   * Holds the last model given to setModel, null until the first call; the concrete class reads it
   * on every rebind.
   */
  @Bindable
  protected LiveRoomViewModel mModel;

  /**
   * The three views arrive already cast from the mapped bindings array; _localFieldCount reserves
   * one observable slot per LiveData the expressions read.
   */
  protected KblSdkDialogAnchorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attentionIv, TextView attentionText,
      RelativeLayout followRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionIv = attentionIv;
    this.attentionText = attentionText;
    this.followRl = followRl;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; a null model makes
   * every bound view receive null on the next pass.
   */
  public abstract void setModel(@Nullable LiveRoomViewModel model);

  @Nullable
  public LiveRoomViewModel getModel() {
    // Returns null when no model has been set.
    return mModel;
  }

  @NonNull
  public static KblSdkDialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the concrete binding for this layout id, and the type argument
    // depends on that choice.
    return ViewDataBinding.<KblSdkDialogAnchorInfoBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_anchor_info, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkDialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the XML root are not applied until the caller adds
    // the returned view.
    return ViewDataBinding.<KblSdkDialogAnchorInfoBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_anchor_info, null, false, component);
  }

  public static KblSdkDialogAnchorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkDialogAnchorInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating a new tree.
    return (KblSdkDialogAnchorInfoBinding)bind(component, view, R.layout.kbl_sdk_dialog_anchor_info);
  }
}
