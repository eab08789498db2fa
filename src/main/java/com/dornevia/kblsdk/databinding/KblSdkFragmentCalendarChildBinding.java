/*
 * Declares the binding for the calendar child fragment layout, which exposes no view fields and
 * only one bindable variable, the child view model. Callers create it through inflate or attach it
 * with bind, and the library builds the concrete class. The variable is written through the
 * abstract setVm and read back from mVm through getVm.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.viewmodel.state.CalendarChildViewModel;

/**
 * Data-binding base for kbl_sdk_fragment_calendar_child. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentCalendarChildBinding extends ViewDataBinding {
  /**
   * Holds the bindable vm property; it stays null until setVm is called.
   */
  @Bindable
  protected CalendarChildViewModel mVm;

  /**
   * Takes no views beyond the root, because the layout has no id-tagged views to expose.
   */
  protected KblSdkFragmentCalendarChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable CalendarChildViewModel vm);

  @Nullable
  public CalendarChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static KblSdkFragmentCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentCalendarChildBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_calendar_child, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentCalendarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<KblSdkFragmentCalendarChildBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_calendar_child, null, false, component);
  }

  public static KblSdkFragmentCalendarChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentCalendarChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated child layout; the cast narrows the library's
    // result type.
    return (KblSdkFragmentCalendarChildBinding)bind(component, view, R.layout.kbl_sdk_fragment_calendar_child);
  }
}
