/*
 * Holds the top-level views of the kbl_sdk_fragment_home_tab_new layout: a MagicIndicator, a
 * ViewPager2, a search container with its title text and a status-bar holder view. Inflation and
 * binding all go through ViewDataBinding with this layout id. DataBindingUtil's default component
 * is used whenever the caller gives none.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base for kbl_sdk_fragment_home_tab_new. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentHomeTabNewBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as plain View, so only View methods are available without a cast; statusBarHolder is
   * typed the same way.
   */
  @NonNull
  public final View searchContainer;

  @NonNull
  public final TextView searchTitleTv;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The five views arrive in field order. Subclasses must keep that order, because some parameters
   * share a type, such as the two View arguments, and a swap would still compile.
   */
  protected KblSdkFragmentHomeTabNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, View searchContainer,
      TextView searchTitleTv, View statusBarHolder, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.searchContainer = searchContainer;
    this.searchTitleTv = searchTitleTv;
    this.statusBarHolder = statusBarHolder;
    this.vp2 = vp2;
  }

  @NonNull
  public static KblSdkFragmentHomeTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this matches the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentHomeTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentHomeTabNewBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_home_tab_new, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentHomeTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentHomeTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root before it can be shown.
    return ViewDataBinding.<KblSdkFragmentHomeTabNewBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_home_tab_new, null, false, component);
  }

  public static KblSdkFragmentHomeTabNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentHomeTabNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds as long as the view was inflated from this layout, because the lookup is
    // keyed by its id.
    return (KblSdkFragmentHomeTabNewBinding)bind(component, view, R.layout.kbl_sdk_fragment_home_tab_new);
  }
}
