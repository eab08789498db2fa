/*
 * Exposes the all-icon ImageView, the all LinearLayout and the focus RecyclerView of the
 * kbl_sdk_fragment_home_tab_focus_header layout as final fields. The inflate overloads pass that
 * layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding's bind. Both use DataBindingUtil's default component when none is given, and
 * callers get back the concrete binding the mapper makes for the id.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_fragment_home_tab_focus_header. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentHomeTabFocusHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allIconIv;

  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final RecyclerView focusRv;

  /**
   * Subclasses supply the three views in this order after finding them in the tree, and the fields
   * are fixed once set here.
   */
  protected KblSdkFragmentHomeTabFocusHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView allIconIv, LinearLayout allLl, RecyclerView focusRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allIconIv = allIconIv;
    this.allLl = allLl;
    this.focusRv = focusRv;
  }

  @NonNull
  public static KblSdkFragmentHomeTabFocusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload gives the same result as the
    // four-argument one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentHomeTabFocusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentHomeTabFocusHeaderBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_home_tab_focus_header, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentHomeTabFocusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentHomeTabFocusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent and gets no layout parameters from
    // one until the caller adds it somewhere.
    return ViewDataBinding.<KblSdkFragmentHomeTabFocusHeaderBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_home_tab_focus_header, null, false, component);
  }

  public static KblSdkFragmentHomeTabFocusHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentHomeTabFocusHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkFragmentHomeTabFocusHeaderBinding)bind(component, view, R.layout.kbl_sdk_fragment_home_tab_focus_header);
  }
}
