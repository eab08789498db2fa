/*
 * Gives typed access to a screen layout with a toolbar, a title text, a status bar placeholder
 * view and a FrameLayout content area. inflate builds the layout and hands its root to bind, which
 * resolves the four children by id in a fixed order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

public final class WebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLl;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolBar;

  private WebViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentLl,
      @NonNull View statusBarHolder, @NonNull TextView titleTv, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.statusBarHolder = statusBarHolder;
    this.titleTv = titleTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and the view is attached afterwards, so bind
    // always receives the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched so the exception below can name the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.content_ll;
      FrameLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      View statusBarHolder = rootView.findViewById(id);
      if (statusBarHolder == null) {
        break missingId;
      }

      // This id is taken from com.fenleto.zhibogou.R, not the app's R, so the title view
      // must carry that id.
      id = com.fenleto.zhibogou.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout.
      return new WebViewLayoutBinding((ConstraintLayout) rootView, contentLl, statusBarHolder,
          titleTv, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
