/*
 * Declares the handles for the double-check fragment layout, three TextViews, and static methods
 * that either inflate the layout or attach to an inflated tree; both go through the library, which
 * builds the concrete class and passes the three views into the constructor.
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

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_fragment_double_check. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentDoubleCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView sourceNameTv;

  /**
   * The three TextViews are positional and share one type, so swapped arguments would still
   * compile; the order cancelTv, confirmTv, sourceNameTv must match slots 1 to 3 of the
   * implementation.
   */
  protected KblSdkFragmentDoubleCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView confirmTv, TextView sourceNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.sourceNameTv = sourceNameTv;
  }

  @NonNull
  public static KblSdkFragmentDoubleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentDoubleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added under root, but the returned binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<KblSdkFragmentDoubleCheckBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_double_check, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentDoubleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentDoubleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller adds the returned root itself because no parent is given.
    return ViewDataBinding.<KblSdkFragmentDoubleCheckBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_double_check, null, false, component);
  }

  public static KblSdkFragmentDoubleCheckBinding bind(@NonNull View view) {
    // For views inflated elsewhere, for example by a plain LayoutInflater call with this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentDoubleCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build; the cast narrows its
    // result.
    return (KblSdkFragmentDoubleCheckBinding)bind(component, view, R.layout.kbl_sdk_fragment_double_check);
  }
}
