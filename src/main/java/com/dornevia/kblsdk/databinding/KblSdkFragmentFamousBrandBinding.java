/*
 * Exposes the header TextView of the kbl_sdk_fragment_famous_brand layout as a typed field, plus
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and both
 * bind overloads end in ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor.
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
 * Data-binding base for kbl_sdk_fragment_famous_brand. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentFamousBrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  /**
   * Takes a view the subclass has already located, so no lookup happens here; _localFieldCount is
   * how many observable fields the binding tracks.
   */
  protected KblSdkFragmentFamousBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static KblSdkFragmentFamousBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentFamousBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentFamousBrandBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_famous_brand, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentFamousBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentFamousBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and no
    // parent resolves its layout parameters from the XML.
    return ViewDataBinding.<KblSdkFragmentFamousBrandBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_famous_brand, null, false, component);
  }

  public static KblSdkFragmentFamousBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentFamousBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is narrowed to this
    // class with a cast.
    return (KblSdkFragmentFamousBrandBinding)bind(component, view, R.layout.kbl_sdk_fragment_famous_brand);
  }
}
