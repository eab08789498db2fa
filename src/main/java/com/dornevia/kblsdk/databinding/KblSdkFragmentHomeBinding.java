/*
 * Declares the binding for the home fragment layout and exposes its ad card and the LinearLayout
 * that holds the included bars and list. Each inflate and bind overload passes this layout's id to
 * the data binding library. Overloads without a component pass the default one, and those that
 * take a component are deprecated.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.ui.itemview.AdCardView;

public abstract class KblSdkFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AdCardView adBag;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The subclass passes views it has already found; the home implementation passes 0 for
   * _localFieldCount.
   */
  protected KblSdkFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdCardView adBag, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBag = adBag;
    this.llRoot = llRoot;
  }

  @NonNull
  public static KblSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to the library: with attachToRoot true it adds the inflated root to root,
    // and with false root only supplies layout params.
    return ViewDataBinding.<KblSdkFragmentHomeBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentHomeBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_home, null, false, component);
  }

  public static KblSdkFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the home layout, so that the library maps it to this
    // binding type.
    return (KblSdkFragmentHomeBinding)bind(component, view, R.layout.kbl_sdk_fragment_home);
  }
}
