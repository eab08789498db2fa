/*
 * Declares the typed view handles for the tabbed fragment layout and the static entry points that
 * create a binding for it. The inflate overloads turn the layout resource into views and return
 * its binding, while bind attaches a binding to a view tree that is already inflated. Both paths
 * end in the library, which builds the concrete subclass and passes each found view into the
 * protected constructor. The fields are final and set once there, so a binding keeps the views it
 * was created with.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;
import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base for kbl_sdk_fragment_base_tabs. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentBaseTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final View cl;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View toolBar;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Receives the views that the subclass looked up by id, in the order its bindings array supplies
   * them; _localFieldCount goes to the superclass and sizes its tracking of observable fields.
   */
  protected KblSdkFragmentBaseTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView backIv, ImageView bgIv, View cl,
      FrameLayout headerContainer, MagicIndicator indicator, TextView titleTv, View toolBar,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.bgIv = bgIv;
    this.cl = cl;
    this.headerContainer = headerContainer;
    this.indicator = indicator;
    this.titleTv = titleTv;
    this.toolBar = toolBar;
    this.vp2 = vp2;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which is null unless one has been
   * installed, so callers need not pass one.
   */
  @NonNull
  public static KblSdkFragmentBaseTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root, but the returned binding still
   * wraps the layout's own root view, not root.
   */
  @NonNull
  @Deprecated
  public static KblSdkFragmentBaseTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentBaseTabsBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_base_tabs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() of the result
   * to a container itself.
   */
  @NonNull
  public static KblSdkFragmentBaseTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentBaseTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentBaseTabsBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_base_tabs, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated from this layout elsewhere, for example by a fragment's
   * own inflater call; the cast narrows the library's generic result to this type.
   */
  public static KblSdkFragmentBaseTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentBaseTabsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkFragmentBaseTabsBinding)bind(component, view, R.layout.kbl_sdk_fragment_base_tabs);
  }
}
