/*
 * Wraps a dialog layout with a RelativeLayout root and exposes eight child views: two Buttons,
 * three EditTexts and three TextViews. Both inflate overloads inflate the layout and pass the root
 * to bind. bind checks each child by id in a fixed order and calls the private constructor only
 * when all eight are found. Every field of a returned binding is therefore a non-null view from
 * that same tree.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogPwdBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout; bind casts to this type, so a layout with a different root class
     * fails with ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button pwdCancelBtn;

    /**
     * pwdNpwdEt, pwdOpwdEt and pwdOpwdOldEt share the EditText type, so only their ids tell them
     * apart; swapping ids in the layout would still bind without error.
     */
    @NonNull
    public final EditText pwdNpwdEt;

    @NonNull
    public final EditText pwdOpwdEt;

    @NonNull
    public final EditText pwdOpwdOldEt;

    @NonNull
    public final Button pwdSureBtn;

    @NonNull
    public final TextView userChangepwdOldTitle;

    @NonNull
    public final TextView userChangepwdTitle;

    @NonNull
    public final TextView userChangepwdTitle2;

    /**
     * Private so instances come only from bind, after every argument has been checked for null.
     */
    private DialogPwdBinding(@NonNull RelativeLayout rootView, @NonNull Button pwdCancelBtn,
            @NonNull EditText pwdNpwdEt, @NonNull EditText pwdOpwdEt, @NonNull EditText pwdOpwdOldEt,
            @NonNull Button pwdSureBtn, @NonNull TextView userChangepwdOldTitle,
            @NonNull TextView userChangepwdTitle, @NonNull TextView userChangepwdTitle2) {
        this.rootView = rootView;
        this.pwdCancelBtn = pwdCancelBtn;
        this.pwdNpwdEt = pwdNpwdEt;
        this.pwdOpwdEt = pwdOpwdEt;
        this.pwdOpwdOldEt = pwdOpwdOldEt;
        this.pwdSureBtn = pwdSureBtn;
        this.userChangepwdOldTitle = userChangepwdOldTitle;
        this.userChangepwdTitle = userChangepwdTitle;
        this.userChangepwdTitle2 = userChangepwdTitle2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPwdBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.pwd_cancel_btn;
            // A view with this id but a different class throws ClassCastException at this
            // assignment, because findViewById is generic.
            Button pwdCancelBtn = rootView.findViewById(id);
            if (pwdCancelBtn == null) {
                break missingId;
            }

            id = R.id.pwd_npwd_et;
            EditText pwdNpwdEt = rootView.findViewById(id);
            if (pwdNpwdEt == null) {
                break missingId;
            }

            id = R.id.pwd_opwd_et;
            EditText pwdOpwdEt = rootView.findViewById(id);
            if (pwdOpwdEt == null) {
                break missingId;
            }

            id = R.id.pwd_opwd_old_et;
            EditText pwdOpwdOldEt = rootView.findViewById(id);
            if (pwdOpwdOldEt == null) {
                break missingId;
            }

            id = R.id.pwd_sure_btn;
            Button pwdSureBtn = rootView.findViewById(id);
            if (pwdSureBtn == null) {
                break missingId;
            }

            id = R.id.user_changepwd_old_title;
            TextView userChangepwdOldTitle = rootView.findViewById(id);
            if (userChangepwdOldTitle == null) {
                break missingId;
            }

            id = R.id.user_changepwd_title;
            TextView userChangepwdTitle = rootView.findViewById(id);
            if (userChangepwdTitle == null) {
                break missingId;
            }

            id = R.id.user_changepwd_title2;
            TextView userChangepwdTitle2 = rootView.findViewById(id);
            if (userChangepwdTitle2 == null) {
                break missingId;
            }

            // The cast comes after all eight lookups, so missing children are reported before a
            // wrong root type.
            return new DialogPwdBinding((RelativeLayout) rootView, pwdCancelBtn, pwdNpwdEt,
                    pwdOpwdEt, pwdOpwdOldEt, pwdSureBtn, userChangepwdOldTitle, userChangepwdTitle,
                    userChangepwdTitle2);
        }
        // Reached only by a break; id still holds the failed lookup and becomes its full resource
        // name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
