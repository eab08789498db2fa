/*
 * Holds typed references to the views of the draft list fragment layout: a ConstraintLayout root
 * containing a RecyclerView, an AppTitleBar, an EmptyView and a plain View. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and builds the instance only when
 * all four are found; otherwise it throws, naming the first id it could not find. Every reference
 * is final, so one binding always points at the same inflated tree.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;
import com.fenleto.app.customview.AppTitleBar;
import com.fenleto.app.customview.EmptyView;

public final class DraftListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView draftListRv;

  @NonNull
  public final AppTitleBar draftToolBar;

  @NonNull
  public final EmptyView emptyViewHolderCl;

  @NonNull
  public final View statusBarHolder;

  private DraftListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView draftListRv, @NonNull AppTitleBar draftToolBar,
      @NonNull EmptyView emptyViewHolderCl, @NonNull View statusBarHolder) {
    this.rootView = rootView;
    this.draftListRv = draftListRv;
    this.draftToolBar = draftToolBar;
    this.emptyViewHolderCl = emptyViewHolderCl;
    this.statusBarHolder = statusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no container to be resolved against
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater build layout params from it while the
    // add happens below; when attachToParent is true, a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.draft_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // For example, if draft_list_rv is found but draft_tool_bar is not, id is R.id.draft_tool_bar
    // and the two later lookups never run.
    missingId: {
      id = R.id.draft_list_rv;
      RecyclerView draftListRv = rootView.findViewById(id);
      if (draftListRv == null) {
        break missingId;
      }

      id = R.id.draft_tool_bar;
      AppTitleBar draftToolBar = rootView.findViewById(id);
      if (draftToolBar == null) {
        break missingId;
      }

      id = R.id.empty_view_holder_cl;
      EmptyView emptyViewHolderCl = rootView.findViewById(id);
      if (emptyViewHolderCl == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      View statusBarHolder = rootView.findViewById(id);
      if (statusBarHolder == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new DraftListFragmentBinding((ConstraintLayout) rootView, draftListRv, draftToolBar,
          emptyViewHolderCl, statusBarHolder);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
