/*
 * Holds typed references to three views of the kbl_sdk_fragment_webview layout: a KBlSDKActionBar,
 * a ProgressBar and a com.tencent.smtt.sdk WebView. Callers get an instance in one of two ways: an
 * inflate overload inflates the layout, and bind wraps a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which does the work through ViewDataBinding.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBlSDKActionBar;
import com.tencent.smtt.sdk.WebView;

/**
 * Data-binding base for kbl_sdk_fragment_webview. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final KBlSDKActionBar actionBar;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final WebView webHost;

  /**
   * Assigns the three final view fields exactly once from the views a subclass located in the
   * inflated hierarchy; they are not reassigned afterwards.
   */
  protected KblSdkFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KBlSDKActionBar actionBar, ProgressBar pb, WebView webHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.pb = pb;
    this.webHost = webHost;
  }

  @NonNull
  public static KblSdkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument overload above reaches it with the default component,
   * and attachToRoot decides whether the inflated view is added to the nullable root.
   */
  @NonNull
  @Deprecated
  public static KblSdkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentWebviewBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned binding's root view has no
   * parent.
   */
  @NonNull
  @Deprecated
  public static KblSdkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentWebviewBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_webview, null, false, component);
  }

  public static KblSdkFragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind builds the binding for this layout id around view, and the cast narrows
   * the result to this type.
   */
  @Deprecated
  public static KblSdkFragmentWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkFragmentWebviewBinding)bind(component, view, R.layout.kbl_sdk_fragment_webview);
  }
}
