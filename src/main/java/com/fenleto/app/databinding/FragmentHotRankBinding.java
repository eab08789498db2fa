/*
 * Holds the list and refresh layout of fragment_hot_rank as typed fields and offers static inflate
 * and bind entry points. Every entry point ends in a ViewDataBinding helper given
 * R.layout.fragment_hot_rank. The entry points without a component add the default component
 * first.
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

import com.fenleto.app.R;
import com.fenleto.app.ui.widget.AppSmartRefreshLayout;

/**
 * Data-binding base for fragment_hot_rank. The mapper supplies the concrete class.
 */
public abstract class FragmentHotRankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as the app's AppSmartRefreshLayout, so its own methods are reachable without a cast.
   */
  @NonNull
  public final AppSmartRefreshLayout srl;

  protected FragmentHotRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, AppSmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and the tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotRankBinding>inflateInternal(inflater, R.layout.fragment_hot_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false to the four-argument overload.
    return ViewDataBinding.<FragmentHotRankBinding>inflateInternal(inflater, R.layout.fragment_hot_rank, null, false, component);
  }

  public static FragmentHotRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper's result is cast down to this base type.
    return (FragmentHotRankBinding)bind(component, view, R.layout.fragment_hot_rank);
  }
}
