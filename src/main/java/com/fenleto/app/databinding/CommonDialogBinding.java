/*
 * Wraps common_dialog, which has the same seven children as the alert dialog binding: title and
 * content texts, a divider view, a confirm text and a ConstraintLayout holding cancel and confirm
 * texts. A binding is created by inflate, then bind. bind resolves the children one by one and, if
 * any lookup returns null, throws a NullPointerException carrying that child's resource name.
 * Every id except divider_v is taken from com.fenleto.zhibogou.R.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

public final class CommonDialogBinding implements ViewBinding {
    @NonNull
    public final TextView btnSetsCancelTv;
    @NonNull
    public final TextView btnSetsConfirmTv;
    @NonNull
    public final ConstraintLayout confirmButtonsHolderCl;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final View dividerV;
    @NonNull
    public final TextView titleTv;
    /**
     * The inflated root, which getRoot returns for callers to display.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private CommonDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnSetsCancelTv, @NonNull TextView btnSetsConfirmTv,
            @NonNull ConstraintLayout confirmButtonsHolderCl, @NonNull TextView confirmTv,
            @NonNull TextView contentTv, @NonNull View dividerV, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.btnSetsCancelTv = btnSetsCancelTv;
        this.btnSetsConfirmTv = btnSetsConfirmTv;
        this.confirmButtonsHolderCl = confirmButtonsHolderCl;
        this.confirmTv = confirmTv;
        this.contentTv = contentTv;
        this.dividerV = dividerV;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's own layout_ attributes are not turned into layout
        // parameters until the root is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_dialog, parent, false);
        // Calling with attachToParent true and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its id, so breaking out of the block leaves id pointing at
            // the child that failed.
            id = com.fenleto.zhibogou.R.id.btn_sets_cancel_tv;
            TextView btnSetsCancelTv = rootView.findViewById(id);
            if (btnSetsCancelTv == null) {
                break missingId;
            }

            id = com.fenleto.zhibogou.R.id.btn_sets_confirm_tv;
            TextView btnSetsConfirmTv = rootView.findViewById(id);
            if (btnSetsConfirmTv == null) {
                break missingId;
            }

            // findViewById is generic, so the result is cast to ConstraintLayout; a view of
            // another type with this id throws ClassCastException.
            id = com.fenleto.zhibogou.R.id.confirm_buttons_holder_cl;
            ConstraintLayout confirmButtonsHolderCl = rootView.findViewById(id);
            if (confirmButtonsHolderCl == null) {
                break missingId;
            }

            id = com.fenleto.zhibogou.R.id.confirm_tv;
            TextView confirmTv = rootView.findViewById(id);
            if (confirmTv == null) {
                break missingId;
            }

            id = com.fenleto.zhibogou.R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            // divider_v is the only id here read from the app's R class.
            id = R.id.divider_v;
            View dividerV = rootView.findViewById(id);
            if (dividerV == null) {
                break missingId;
            }

            id = com.fenleto.zhibogou.R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new CommonDialogBinding((ConstraintLayout) rootView, btnSetsCancelTv,
                    btnSetsConfirmTv, confirmButtonsHolderCl, confirmTv, contentTv, dividerV,
                    titleTv);
        }
        // Example: if the layout lacks title_tv, six lookups pass, id then holds title_tv, and the
        // message reads Missing required view with ID: followed by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
