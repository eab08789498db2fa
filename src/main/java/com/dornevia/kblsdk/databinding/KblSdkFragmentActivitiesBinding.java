/*
 * Exposes the RecyclerView of the kbl_sdk_fragment_activities layout as activitiesRv and gives
 * static ways to inflate that layout or attach to an inflated copy. Inflate overloads pass
 * R.layout.kbl_sdk_fragment_activities to ViewDataBinding.inflateInternal, and bind overloads pass
 * it to ViewDataBinding.bind. The overloads with no component argument supply DataBindingUtil's
 * default, which is null unless set.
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

import com.dornevia.kblsdk.R;

/**
 * Data-binding base for kbl_sdk_fragment_activities. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentActivitiesBinding extends ViewDataBinding {
  /**
   * Only the reference is held; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView activitiesRv;

  /**
   * activitiesRv arrives already found in the inflated tree; the concrete class passes slot 1 of
   * its mapped array.
   */
  protected KblSdkFragmentActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activitiesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesRv = activitiesRv;
  }

  @NonNull
  public static KblSdkFragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentActivitiesBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_activities, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<KblSdkFragmentActivitiesBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_activities, null, false, component);
  }

  public static KblSdkFragmentActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KblSdkFragmentActivitiesBinding)bind(component, view, R.layout.kbl_sdk_fragment_activities);
  }
}
