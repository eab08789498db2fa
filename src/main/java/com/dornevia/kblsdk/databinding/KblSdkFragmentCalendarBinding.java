/*
 * Declares the typed handles for the calendar fragment layout, an indicator and a pager, plus a
 * single bindable variable holding the screen's view model. The static inflate and bind methods
 * create or attach a binding through the library, which passes the two looked-up views into the
 * constructor. The model is written only through the abstract setModel, whose implementation
 * stores it in mModel and raises the change notification; getModel just reads that field back.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.viewmodel.state.CalendarViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base for kbl_sdk_fragment_calendar. The mapper supplies the concrete class.
 */
public abstract class KblSdkFragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator categoryIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected CalendarViewModel mModel;

  protected KblSdkFragmentCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator categoryIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIndicator = categoryIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable CalendarViewModel model);

  /**
   * Returns null until setModel has been called with a value.
   */
  @Nullable
  public CalendarViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static KblSdkFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so the deprecated overload is only needed when
    // a specific component must be passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KblSdkFragmentCalendarBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static KblSdkFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KblSdkFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<KblSdkFragmentCalendarBinding>inflateInternal(inflater, R.layout.kbl_sdk_fragment_calendar, null, false, component);
  }

  public static KblSdkFragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KblSdkFragmentCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result; the layout id lets the library pick
    // the matching concrete class.
    return (KblSdkFragmentCalendarBinding)bind(component, view, R.layout.kbl_sdk_fragment_calendar);
  }
}
