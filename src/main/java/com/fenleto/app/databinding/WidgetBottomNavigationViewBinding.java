/*
 * Declares the typed view fields of a bottom navigation bar layout made of three LinearLayout
 * groups, each holding an icon and a title. The class is abstract: its static inflate and bind
 * methods delegate to ViewDataBinding, which picks the concrete subclass registered for
 * R.layout.widget_bottom_navigation_view and fills these fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenleto.app.R;

public abstract class WidgetBottomNavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconIv1;

  @NonNull
  public final AppCompatImageView iconIv2;

  @NonNull
  public final AppCompatImageView iconIv4;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title4;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * view arguments must already be looked up by the caller.
   */
  protected WidgetBottomNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconIv1, AppCompatImageView iconIv2, AppCompatImageView iconIv4,
      LinearLayout ll1, LinearLayout ll2, LinearLayout ll4, TextView title1, TextView title2,
      TextView title4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv1 = iconIv1;
    this.iconIv2 = iconIv2;
    this.iconIv4 = iconIv4;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll4 = ll4;
    this.title1 = title1;
    this.title2 = title2;
    this.title4 = title4;
  }

  @NonNull
  public static WidgetBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here so that the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetBottomNavigationViewBinding>inflateInternal(inflater, R.layout.widget_bottom_navigation_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false the new view stays detached, so the caller must
    // add getRoot to a hierarchy itself.
    return ViewDataBinding.<WidgetBottomNavigationViewBinding>inflateInternal(inflater, R.layout.widget_bottom_navigation_view, null, false, component);
  }

  public static WidgetBottomNavigationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBottomNavigationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for this layout id and builds it
    // over the given view; the cast narrows that result to this type.
    return (WidgetBottomNavigationViewBinding)bind(component, view, R.layout.widget_bottom_navigation_view);
  }
}
