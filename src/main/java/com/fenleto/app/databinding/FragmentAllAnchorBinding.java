/*
 * Declares the public view fields of the all anchor fragment layout for the data binding library:
 * a LottieAnimationView, a QuickIndexBar, a RecyclerView and an AppSmartRefreshLayout. The class
 * is abstract, so a subclass supplies the views through the constructor. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent and forward. The component forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_all_anchor.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenleto.app.R;
import com.fenleto.app.ui.widget.AppSmartRefreshLayout;
import com.fenleto.app.ui.widget.QuickIndexBar;

public abstract class FragmentAllAnchorBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public final QuickIndexBar quickIndexBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppSmartRefreshLayout srl;

  /**
   * _localFieldCount is passed on so ViewDataBinding can size its tracking of observable fields.
   */
  protected FragmentAllAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingProgress, QuickIndexBar quickIndexBar, RecyclerView rv,
      AppSmartRefreshLayout srl) {
    // The base constructor runs before the four fields are assigned, so the fields are not yet set
    // while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.quickIndexBar = quickIndexBar;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentAllAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts to this type; attachToRoot true
    // adds the view to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentAllAnchorBinding>inflateInternal(inflater, R.layout.fragment_all_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attach, so the root has no parent layout params.
    return ViewDataBinding.<FragmentAllAnchorBinding>inflateInternal(inflater, R.layout.fragment_all_anchor, null, false, component);
  }

  public static FragmentAllAnchorBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for a view already inflated from
    // R.layout.fragment_all_anchor, and the cast expects that binding to be this type.
    return (FragmentAllAnchorBinding)bind(component, view, R.layout.fragment_all_anchor);
  }
}
