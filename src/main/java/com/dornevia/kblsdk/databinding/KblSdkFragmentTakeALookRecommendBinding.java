/*
 * Exposes the RecyclerView rv and SwipeRefreshLayout srl of the take-a-look recommend layout as
 * typed fields. The inflate overloads create the layout via ViewDataBinding.inflateInternal with
 * this layout's id, and the bind overloads wrap a view already inflated from it; the forms without
 * a component argument pass the default DataBindingComponent to the deprecated forms.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_fragment_take_a_look_recommend. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentTakeALookRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * rv and srl arrive already cast by the concrete class from bindings[1] and bindings[2]; they
   * are stored once and never reassigned.
   */
  protected KblSdkFragmentTakeALookRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static KblSdkFragmentTakeALookRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentTakeALookRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the root
    // stays detached.
    return ViewDataBinding.<KblSdkFragmentTakeALookRecommendBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_take_a_look_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentTakeALookRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentTakeALookRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentTakeALookRecommendBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_take_a_look_recommend, null, false, component);
  }

  public static KblSdkFragmentTakeALookRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentTakeALookRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout's id, so the view should be the root of an inflation of this
    // layout.
    return (KblSdkFragmentTakeALookRecommendBinding)bind(component, view, R.layout.kbl_sdk_fragment_take_a_look_recommend);
  }
}
