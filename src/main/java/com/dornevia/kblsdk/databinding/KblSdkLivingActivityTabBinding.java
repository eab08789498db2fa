/*
 * Exposes the activity-tab layout's indicator, ViewPager2 and a plain View as public final fields.
 * The fields are fixed once by the constructor with views the concrete subclass supplies. Every
 * inflate or bind overload ends in ViewDataBinding using this layout id. The component-free
 * overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base for kbl_sdk_living_activity_tab. The mapper supplies the concrete class.
 */
public abstract class KblSdkLivingActivityTabBinding extends ViewDataBinding {
  /**
   * A MagicIndicator, filled from binding slot 1.
   */
  @NonNull
  public final MagicIndicator activityIndicator;

  /**
   * The ViewPager2 from slot 2; this class does not wire it to the indicator.
   */
  @NonNull
  public final ViewPager2 activityVp2;

  /**
   * Typed as plain View, so any view type with this id in the layout is accepted.
   */
  @NonNull
  public final View cl;

  /**
   * The views arrive in slot order from the subclass's id map; the base class only stores them.
   */
  protected KblSdkLivingActivityTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator activityIndicator, ViewPager2 activityVp2, View cl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIndicator = activityIndicator;
    this.activityVp2 = activityVp2;
    this.cl = cl;
  }

  @NonNull
  public static KblSdkLivingActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkLivingActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding instance built for its root.
    return ViewDataBinding.<KblSdkLivingActivityTabBinding>inflateInternal(inflater, R.layout.kbl_sdk_living_activity_tab, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkLivingActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkLivingActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout params are not resolved against any parent.
    return ViewDataBinding.<KblSdkLivingActivityTabBinding>inflateInternal(inflater, R.layout.kbl_sdk_living_activity_tab, null, false, component);
  }

  public static KblSdkLivingActivityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkLivingActivityTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the concrete class, and the cast assumes the view came from this layout.
    return (KblSdkLivingActivityTabBinding)bind(component, view, R.layout.kbl_sdk_living_activity_tab);
  }
}
