/*
 * Holds typed references to the three id-bearing views of the kbl_sdk_fragment_second_kill layout:
 * an image view, a SwipeRecyclerView from the com.yanzhenjie.recyclerview library and a
 * SwipeRefreshLayout. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind; the
 * runtime then builds the concrete subclass, which sets the final fields through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornevia.kblsdk.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class KblSdkFragmentSecondKillBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgIv;

  /**
   * A RecyclerView subclass from com.yanzhenjie.recyclerview; any extra behaviour it adds is
   * configured elsewhere, not in this binding.
   */
  @NonNull
  public final SwipeRecyclerView rv;

  /**
   * AndroidX SwipeRefreshLayout, which reports pull-to-refresh gestures on the content it wraps.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * The order is bgIv, rv, srl, while the id map gives srl slot 2 and rv slot 3, so callers must
   * match parameters, not slots.
   */
  protected KblSdkFragmentSecondKillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgIv, SwipeRecyclerView rv,
      SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.rv = rv;
    this.srl = srl;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root, when present,
   * only supplies layout params.
   */
  @NonNull
  public static KblSdkFragmentSecondKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentSecondKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentSecondKillBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_second_kill, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentSecondKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentSecondKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root unattached, with its layout params unresolved.
    return ViewDataBinding.<KblSdkFragmentSecondKillBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_second_kill, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout instead of inflating a new one.
   */
  public static KblSdkFragmentSecondKillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentSecondKillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns a plain ViewDataBinding.
    return (KblSdkFragmentSecondKillBinding)bind(component, view, R.layout.kbl_sdk_fragment_second_kill);
  }
}
