/*
 * Wraps the main program's privacy dialog builder in a DialogFragment and forwards its two buttons
 * to the agree and disagree listeners.
 */
package dratetra.club.cal.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 首次启动的隐私政策对话框：内容与按钮即主程序的 app.fraction.PrivacyDialog
 */
public class PrivacyDialog extends DialogFragment {
    private AgreeListener agreeListener;
    private DisagreeListener disagreeListener;

    public void setOnAgreeListener(AgreeListener listener) {
        agreeListener = listener;
    }

    public void setOnDisagreeListener(DisagreeListener listener) {
        disagreeListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Both buttons dismiss this fragment first and then call their listener with no null
        // check, so both listeners must be set before the dialog is shown.
        return new app.fraction.PrivacyDialog.Builder(requireContext())
                .setPositiveListener(dialog -> {
                    dismiss();
                    agreeListener.onClick();
                })
                .setCancelListener(dialog -> {
                    dismiss();
                    disagreeListener.onClick();
                })
                .create();
    }

    /**
     * Two separate single-method interfaces, so each button's action can be set on its own.
     */
    public interface AgreeListener {
        void onClick();
    }

    public interface DisagreeListener {
        void onClick();
    }
}
