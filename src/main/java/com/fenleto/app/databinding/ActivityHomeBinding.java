/*
 * Holds typed references to the pager and MagicIndicator of the activity_home layout. inflate
 * builds the view tree unattached and adds it to parent itself when attachToParent is true. bind
 * then resolves each required view and raises an error that names the first one not found.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenleto.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for activity_home.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final MagicIndicator indicator;

  private ActivityHomeBinding(@NonNull View rootView, @NonNull ViewPager2 vp2,
      @NonNull MagicIndicator indicator) {
    this.rootView = rootView;
    this.vp2 = vp2;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout root, which bind needs
    // to search from.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a shared exit. Any failed lookup breaks out with id still holding
    // that view's id, checked in the order vp2, then indicator.
    missingId: {
      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      return new ActivityHomeBinding((View) rootView, vp2, indicator);
    }
    // With both views missing, only vp2 is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
