/*
 * Holds the single RecyclerView of kbl_sdk_fragment_rv as a public final field and offers static
 * inflate and bind entry points. Overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.kbl_sdk_fragment_rv, and the subclass sets rv once through the constructor.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_fragment_rv. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount goes to ViewDataBinding. rv is stored as passed and never reassigned.
   */
  protected KblSdkFragmentRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static KblSdkFragmentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the component builds for it.
    return ViewDataBinding.<KblSdkFragmentRvBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_rv, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is detached, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<KblSdkFragmentRvBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_rv, null, false, component);
  }

  public static KblSdkFragmentRvBinding bind(@NonNull View view) {
    // The view should be the root of kbl_sdk_fragment_rv.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentRvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, and the cast works because that class extends this
    // one.
    return (KblSdkFragmentRvBinding)bind(component, view, R.layout.kbl_sdk_fragment_rv);
  }
}
