/*
 * Wraps a dialog layout whose root is a LinearLayout and exposes eleven of its child views as
 * final fields: buttons, EditTexts, a TextView, an AutoCompleteTextView and two Spinners. Both
 * inflate overloads lead into bind. bind looks up every required child by id and calls the private
 * constructor only when all of them are found, so every field of a returned binding is non-null.
 * getRoot hands back the same root view that was inflated or passed in, ready to be placed in
 * whatever hosts the dialog.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogManagerBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout; bind casts the root to this type, so a layout with
     * another root class fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOK;

    @NonNull
    public final EditText dialogMangerBuyTime;

    @NonNull
    public final EditText dialogMangerCode;

    @NonNull
    public final Button dialogMangerCodeBtn;

    @NonNull
    public final TextView dialogMangerCodeText;

    @NonNull
    public final EditText dialogMangerGuaranteeTime;

    @NonNull
    public final EditText dialogMangerOther;

    @NonNull
    public final Spinner dialogMangerProperty;

    @NonNull
    public final AutoCompleteTextView dialogMangerSpecialNum;

    @NonNull
    public final Spinner dialogMangerType;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private DialogManagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnOK, @NonNull EditText dialogMangerBuyTime,
            @NonNull EditText dialogMangerCode, @NonNull Button dialogMangerCodeBtn,
            @NonNull TextView dialogMangerCodeText, @NonNull EditText dialogMangerGuaranteeTime,
            @NonNull EditText dialogMangerOther, @NonNull Spinner dialogMangerProperty,
            @NonNull AutoCompleteTextView dialogMangerSpecialNum, @NonNull Spinner dialogMangerType) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.dialogMangerBuyTime = dialogMangerBuyTime;
        this.dialogMangerCode = dialogMangerCode;
        this.dialogMangerCodeBtn = dialogMangerCodeBtn;
        this.dialogMangerCodeText = dialogMangerCodeText;
        this.dialogMangerGuaranteeTime = dialogMangerGuaranteeTime;
        this.dialogMangerOther = dialogMangerOther;
        this.dialogMangerProperty = dialogMangerProperty;
        this.dialogMangerSpecialNum = dialogMangerSpecialNum;
        this.dialogMangerType = dialogMangerType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogManagerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.btn_Cancel;
            // findViewById is generic, so a view with this id but of another class throws a
            // ClassCastException at the assignment instead of returning null.
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_OK;
            Button btnOK = rootView.findViewById(id);
            if (btnOK == null) {
                break missingId;
            }

            id = R.id.dialog_manger_buyTime;
            EditText dialogMangerBuyTime = rootView.findViewById(id);
            if (dialogMangerBuyTime == null) {
                break missingId;
            }

            id = R.id.dialog_manger_code;
            EditText dialogMangerCode = rootView.findViewById(id);
            if (dialogMangerCode == null) {
                break missingId;
            }

            id = R.id.dialog_manger_codeBtn;
            Button dialogMangerCodeBtn = rootView.findViewById(id);
            if (dialogMangerCodeBtn == null) {
                break missingId;
            }

            id = R.id.dialog_manger_code_text;
            TextView dialogMangerCodeText = rootView.findViewById(id);
            if (dialogMangerCodeText == null) {
                break missingId;
            }

            id = R.id.dialog_manger_guaranteeTime;
            EditText dialogMangerGuaranteeTime = rootView.findViewById(id);
            if (dialogMangerGuaranteeTime == null) {
                break missingId;
            }

            id = R.id.dialog_manger_other;
            EditText dialogMangerOther = rootView.findViewById(id);
            if (dialogMangerOther == null) {
                break missingId;
            }

            id = R.id.dialog_manger_property;
            Spinner dialogMangerProperty = rootView.findViewById(id);
            if (dialogMangerProperty == null) {
                break missingId;
            }

            id = R.id.dialog_manger_special_num;
            AutoCompleteTextView dialogMangerSpecialNum = rootView.findViewById(id);
            if (dialogMangerSpecialNum == null) {
                break missingId;
            }

            id = R.id.dialog_manger_type;
            Spinner dialogMangerType = rootView.findViewById(id);
            if (dialogMangerType == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all eleven lookups succeed, so a missing child
            // is reported before a wrong root type would be.
            return new DialogManagerBinding((LinearLayout) rootView, btnCancel, btnOK,
                    dialogMangerBuyTime, dialogMangerCode, dialogMangerCodeBtn, dialogMangerCodeText,
                    dialogMangerGuaranteeTime, dialogMangerOther, dialogMangerProperty,
                    dialogMangerSpecialNum, dialogMangerType);
        }
        // Reached only by a break, with id still holding the lookup that failed. If only the last
        // spinner is absent, id is R.id.dialog_manger_type, and getResourceName turns it into its
        // full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
