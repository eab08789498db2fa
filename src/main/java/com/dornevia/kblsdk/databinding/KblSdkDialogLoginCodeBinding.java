/*
 * Declares the seven typed view fields of the kbl_sdk_dialog_login_code layout, among them an
 * EditText, a LinearLayout and several image and text views, plus the static factories that return
 * a binding for it. Inflate overloads end in ViewDataBinding.inflateInternal with this layout's
 * id, and bind overloads end in the static ViewDataBinding.bind. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The fields are final and set once by the
 * constructor.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_dialog_login_code. The mapper supplies the concrete class.
 */
public abstract class KblSdkDialogLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final ImageView codeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout errorLl;

  @NonNull
  public final ImageView refreshIv;

  /**
   * The parameter order must match the slot order KblSdkDialogLoginCodeBindingImpl passes, slots 1
   * to 7 of its bindings array, or views land in the wrong field. A mix-up among the four
   * ImageView parameters would not be caught by any cast.
   */
  protected KblSdkDialogLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearIv, ImageView closeIv, EditText codeEt, ImageView codeIv, TextView confirmTv,
      LinearLayout errorLl, ImageView refreshIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIv = clearIv;
    this.closeIv = closeIv;
    this.codeEt = codeEt;
    this.codeIv = codeIv;
    this.confirmTv = confirmTv;
    this.errorLl = errorLl;
    this.refreshIv = refreshIv;
  }

  @NonNull
  public static KblSdkDialogLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkDialogLoginCodeBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkDialogLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkDialogLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<KblSdkDialogLoginCodeBinding>inflateInternal(inflater, R.layout.kbl_sdk_dialog_login_code, null, false, component);
  }

  public static KblSdkDialogLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkDialogLoginCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind and casts the result.
    return (KblSdkDialogLoginCodeBinding)bind(component, view, R.layout.kbl_sdk_dialog_login_code);
  }
}
