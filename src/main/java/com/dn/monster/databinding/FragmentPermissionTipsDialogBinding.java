/*
 * Binds the fragment_permission_tips_dialog layout: a LinearLayout root with the cancelButton,
 * confirmButton and messageView TextViews, each kept in a final field. inflate builds the tree,
 * optionally attaches it to parent, and passes the root to bind. bind looks up the three ids in
 * order and throws a NullPointerException naming the first one not found. The constructor is
 * reached only when all three exist.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hj.taxandloan.R;

public final class FragmentPermissionTipsDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView messageView;

    /**
     * Stores the arguments unchanged without any checks; bind is the path that guarantees none of
     * them is null.
     */
    public FragmentPermissionTipsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelButton, @NonNull TextView confirmButton,
            @NonNull TextView messageView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPermissionTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument leaves attaching to the addView below, where a true flag with a null
        // parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_permission_tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPermissionTipsDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // A failed lookup breaks out to the error path; the return at the end of the block keeps
        // the success path from ever reaching it.
        missingId: {
            id = R.id.cancel_button;
            // findViewById also matches the root itself, and a view with this id but not a
            // TextView throws ClassCastException on assignment.
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.message_view;
            TextView messageView = rootView.findViewById(id);
            if (messageView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new FragmentPermissionTipsDialogBinding((LinearLayout) rootView, cancelButton,
                    confirmButton, messageView);
        }
        // A missing message_view yields a message ending in id/message_view, the package:id/name
        // form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
