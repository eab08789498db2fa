/*
 * Wraps common_alert_dialog, a ConstraintLayout with a title, content text, a divider, a confirm
 * text and a holder for cancel and confirm texts. inflate produces the root, and bind resolves
 * seven children in a fixed order. bind fails fast with a NullPointerException that names the
 * first missing id. Six ids come from com.fenleto.zhibogou.R and only divider_v from the app's R,
 * so the layout must carry views whose ids match those constants.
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

public final class CommonAlertDialogBinding implements ViewBinding {
    @NonNull
    public final TextView btnSetsCancelTv;
    @NonNull
    public final TextView btnSetsConfirmTv;
    /**
     * A nested ConstraintLayout found by id, separate from the root.
     */
    @NonNull
    public final ConstraintLayout confirmButtonsHolderCl;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final TextView contentTv;
    /**
     * Held as a plain View, so a view of any type with id divider_v is accepted.
     */
    @NonNull
    public final View dividerV;
    @NonNull
    public final TextView titleTv;
    @NonNull
    private final ConstraintLayout rootView;

    private CommonAlertDialogBinding(@NonNull ConstraintLayout rootView,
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
    public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself rather than the parent,
        // and bind needs that root.
        View root = inflater.inflate(R.layout.common_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonAlertDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, on failure, the shared error path reads the id
            // that was missing.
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

            // Unlike the other lookups here, this id is read from the app's own R class.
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

            // Reached only after all seven lookups succeed; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new CommonAlertDialogBinding((ConstraintLayout) rootView, btnSetsCancelTv,
                    btnSetsConfirmTv, confirmButtonsHolderCl, confirmTv, contentTv, dividerV,
                    titleTv);
        }
        // Example: if content_tv is absent, the first four lookups pass and id holds content_tv's
        // value, so the message ends with its resource name; divider_v and title_tv are not
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
