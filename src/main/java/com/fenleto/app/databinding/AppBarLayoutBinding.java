/*
 * Wraps app_bar_layout, a ConstraintLayout header holding a title TextView, back and menu
 * ImageViews and a right-side TextView. inflate creates the view tree and hands it to bind, which
 * resolves the children in a fixed order and stops at the first one missing. The root view is also
 * exposed as actionBarHolderCl, so that field and getRoot return the same object.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

public final class AppBarLayoutBinding implements ViewBinding {
    /**
     * Same instance as rootView; bind takes it from the root, not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout actionBarHolderCl;
    @NonNull
    public final TextView appBarTitleTv;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView menuIv;
    @NonNull
    public final TextView rightTextTv;
    @NonNull
    private final ConstraintLayout rootView;

    private AppBarLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actionBarHolderCl, @NonNull TextView appBarTitleTv,
            @NonNull ImageView backIv, @NonNull ImageView menuIv, @NonNull TextView rightTextTv) {
        this.rootView = rootView;
        this.actionBarHolderCl = actionBarHolderCl;
        this.appBarTitleTv = appBarTitleTv;
        this.backIv = backIv;
        this.menuIv = menuIv;
        this.rightTextTv = rightTextTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No id lookup is made for the holder, so it cannot trigger the missing-view error;
            // the cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout actionBarHolderCl = (ConstraintLayout) rootView;

            id = R.id.app_bar_title_tv;
            TextView appBarTitleTv = rootView.findViewById(id);
            if (appBarTitleTv == null) {
                break missingId;
            }

            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.menu_iv;
            ImageView menuIv = rootView.findViewById(id);
            if (menuIv == null) {
                break missingId;
            }

            // This id comes from com.fenleto.zhibogou.R, not the app's own R class, so the layout
            // needs a view whose id matches that constant.
            id = com.fenleto.zhibogou.R.id.right_text_tv;
            TextView rightTextTv = rootView.findViewById(id);
            if (rightTextTv == null) {
                break missingId;
            }

            return new AppBarLayoutBinding((ConstraintLayout) rootView, actionBarHolderCl,
                    appBarTitleTv, backIv, menuIv, rightTextTv);
        }
        // id is reassigned before each lookup, so the message names the first missing view; if
        // back_iv is absent, for example, menu_iv and right_text_tv are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
