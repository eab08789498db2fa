/*
 * Exposes the SwipeRecyclerView and SwipeRefreshLayout of kbl_sdk_fragment_predict_sub, along with
 * the static inflate and bind entry points for that layout. Entry points without a component
 * argument look up the process default binding component and forward to the deprecated overloads.
 * Those give the layout id to ViewDataBinding, which creates the concrete subclass; that subclass
 * passes the two views to the constructor, which stores them in final fields.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornevia.kblsdk.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Data-binding base for kbl_sdk_fragment_predict_sub. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentPredictSubBinding extends ViewDataBinding {
  /**
   * rv is typed as SwipeRecyclerView rather than a plain RecyclerView, so callers get that type's
   * API without a cast.
   */
  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  protected KblSdkFragmentPredictSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView rv, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static KblSdkFragmentPredictSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentPredictSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root at once; when it is false, root
    // is used only for layout params.
    return ViewDataBinding.<KblSdkFragmentPredictSubBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_predict_sub, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentPredictSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentPredictSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentPredictSubBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_predict_sub, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using the default component.
   */
  public static KblSdkFragmentPredictSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentPredictSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkFragmentPredictSubBinding)bind(component, view, R.layout.kbl_sdk_fragment_predict_sub);
  }
}
