/*
 * Exposes the rank footer's arrow image, a container view and the look-more text as public final
 * fields. The constructor sets these once with views the concrete subclass looks up by id. The
 * static inflate and bind overloads resolve to ViewDataBinding calls with this layout's id. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_part_rank_footer. The mapper supplies the concrete class.
 */
public abstract class KblSdkPartRankFooterBinding extends ViewDataBinding {
  /**
   * The ImageView from binding slot 1.
   */
  @NonNull
  public final ImageView arrowIv;

  /**
   * Typed as plain View; it comes from slot 2.
   */
  @NonNull
  public final View container;

  /**
   * The TextView from slot 3.
   */
  @NonNull
  public final TextView lookMoreTv;

  /**
   * The subclass passes the views in the slot order of its id map.
   */
  protected KblSdkPartRankFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, View container, TextView lookMoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.container = container;
    this.lookMoreTv = lookMoreTv;
  }

  @NonNull
  public static KblSdkPartRankFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkPartRankFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding instance made for its root.
    return ViewDataBinding.<KblSdkPartRankFooterBinding>inflateInternal(inflater, R.layout.kbl_sdk_part_rank_footer, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkPartRankFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkPartRankFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root's layout params unresolved.
    return ViewDataBinding.<KblSdkPartRankFooterBinding>inflateInternal(inflater, R.layout.kbl_sdk_part_rank_footer, null, false, component);
  }

  public static KblSdkPartRankFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkPartRankFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from the rank-footer layout.
    return (KblSdkPartRankFooterBinding)bind(component, view, R.layout.kbl_sdk_part_rank_footer);
  }
}
