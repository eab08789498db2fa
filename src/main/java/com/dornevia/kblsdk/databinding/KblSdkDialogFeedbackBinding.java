/*
 * Holds the typed view fields of the kbl_sdk_dialog_feedback layout and the static ways to get a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and every bind overload ends in the static ViewDataBinding.bind. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The view fields are final and
 * set only in the constructor, so they refer to the same views for the binding's lifetime.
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

/**
 * Data-binding base for kbl_sdk_dialog_feedback. The mapper supplies the concrete class.
 */
public abstract class KblSdkDialogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView getItTv;

  @NonNull
  public final ImageView redPacketIv;

  /**
   * Only a subclass can call this. KblSdkDialogFeedbackBindingImpl passes 0 local fields and the
   * views it takes from its mapBindings array.
   */
  protected KblSdkDialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView getItTv, ImageView redPacketIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.getItTv = getItTv;
    this.redPacketIv = redPacketIv;
  }

  @NonNull
  public static KblSdkDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkDialogFeedbackBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached root view.
    return ViewDataBinding.<KblSdkDialogFeedbackBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_feedback, null, false, component);
  }

  public static KblSdkDialogFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkDialogFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // With these argument types, the call resolves to the inherited static ViewDataBinding.bind,
    // not to either overload here. Its result is cast to this type.
    return (KblSdkDialogFeedbackBinding)bind(component, view, R.layout.kbl_sdk_dialog_feedback);
  }
}
