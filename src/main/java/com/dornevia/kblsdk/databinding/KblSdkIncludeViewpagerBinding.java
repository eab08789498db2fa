/*
 * View binding for a layout inflated directly into a caller's parent, which serves as its root.
 * bind looks up a MagicIndicator and a ViewPager2 under that root and returns both together, or
 * throws naming the first id it could not find.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornevia.kblsdk.R;

import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class KblSdkIncludeViewpagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private KblSdkIncludeViewpagerBinding(@NonNull View rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkIncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because inflate attaches the layout to it and then binds from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.kbl_sdk_include_viewpager, parent);
    return bind(parent);
  }

  @NonNull
  public static KblSdkIncludeViewpagerBinding bind(@NonNull View rootView) {
    // id of the view that is looked up last, reported when it is missing
    int id;
    // The labelled block gives both lookups one shared error path: a failed lookup breaks out and
    // the code after the block reports id. For example, if magic_indicator is found but view_pager
    // is not, id holds R.id.view_pager and the message names that resource.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager =(ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      // Reached only when both lookups succeed.
      return new KblSdkIncludeViewpagerBinding((View) rootView, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
