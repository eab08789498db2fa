/*
 * Holds a typed reference to the single Toolbar in the kbl_sdk_include_toolbar layout. Callers get
 * an instance from an inflate overload, which inflates the layout, or from bind, which wraps a
 * view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which do the work
 * through ViewDataBinding.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_include_toolbar. The mapper supplies the concrete class.
 */
public abstract class KblSdkIncludeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the final toolbar field once from the view a subclass found in the hierarchy.
   */
  protected KblSdkIncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static KblSdkIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; attachToRoot decides whether the inflated view is added to the nullable
   * root.
   */
  @NonNull
  @Deprecated
  public static KblSdkIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkIncludeToolbarBinding>inflateInternal(inflater, R.layout.kbl_sdk_include_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view comes back unattached.
   */
  @NonNull
  @Deprecated
  public static KblSdkIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkIncludeToolbarBinding>inflateInternal(inflater, R.layout.kbl_sdk_include_toolbar, null, false, component);
  }

  public static KblSdkIncludeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind creates the binding for this layout id around view, and the cast narrows
   * it to this type.
   */
  @Deprecated
  public static KblSdkIncludeToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkIncludeToolbarBinding)bind(component, view, R.layout.kbl_sdk_include_toolbar);
  }
}
