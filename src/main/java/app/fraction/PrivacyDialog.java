/*
 * Builds a consent dialog whose message text carries two clickable spans that open PrivacyActivity
 * and UserActivity. Its confirm and cancel buttons pass the dialog to listeners supplied by the
 * caller. A Builder collects the context and listeners. Its create method then inflates the
 * binding, attaches it as the dialog content, sizes the window, fills both text views and wires
 * the buttons. The buttons do not dismiss the dialog themselves, so closing it is left to the
 * listeners, and each create call makes a new dialog and binding.
 */
package app.fraction;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dn.monster.databinding.PrivacyDialogLayoutBinding;
import com.dn.monster.tools.PrivacyActivity;
import com.dn.monster.tools.UserActivity;

import app.relation.DisplayUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PrivacyDialog extends Dialog {
    public PrivacyDialog(Context mContext) {
        super(mContext);
    }

    /**
     * Builds a dialog with two linked policy titles and confirm and cancel buttons. Both listeners
     * must be set before either button is clicked, because the click handlers call them and throw
     * if one is missing.
     */
    public static final class Builder {
        /**
         * Replaced on every create call, so it refers to the layout of the most recently built
         * dialog.
         */
        public PrivacyDialogLayoutBinding binding;
        public OnPositiveListener positiveListener;
        public OnCancelListener cancelListener;
        /**
         * Used for the dialog, the inflater, the screen width lookup and both activity launches.
         */
        public final Context context;

        /**
         * Returns the builder so calls can chain; the click handler reads the field at click time,
         * so a listener set after create still takes effect.
         */
        public final Builder setPositiveListener(PrivacyDialog.OnPositiveListener onPositiveListener) {
            this.positiveListener = onPositiveListener;
            return this;
        }

        /**
         * Chains and is read at click time in the same way as setPositiveListener.
         */
        public final Builder setCancelListener(PrivacyDialog.OnCancelListener onCancelListener) {
            this.cancelListener = onCancelListener;
            return this;
        }

        public final PrivacyDialog create() {
            // The dialog is held in a Ref box so the anonymous click listeners below can reach it.
            Ref.ObjectRef dialog = new Ref.ObjectRef();
            PrivacyDialog newDialog = new PrivacyDialog(this.context);
            dialog.element = newDialog;
            // Inflated with no parent; the layout params come from addContentView on the next line
            // instead.
            PrivacyDialogLayoutBinding inflated = PrivacyDialogLayoutBinding.inflate(LayoutInflater.from(this.context), null, false);
            this.binding = inflated;
            ((PrivacyDialog) dialog.element).addContentView(inflated.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Runs after the content view is added, setting the window background and width before
            // the dialog is shown.
            this.adjustWindow((Dialog) dialog.element);
            PrivacyDialogLayoutBinding currentBinding;

            currentBinding = this.binding;
            TextView textView;
            SpannableStringBuilder spannableStringBuilder;
            // binding was assigned just above, so this check and the ones after it pass during
            // create.
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            textView = currentBinding.permissionContentView;
            textView.setText("为提供更好的服务，我们在需要时会向您获取相机、位置、网络、存储、设备识别码等权限和信息您有权拒绝或撤回授权；同时我们也会接入第三方服务商提供的SDK，如以统计和推送为目的接入的友盟SDK（更多详细信息请参阅隐私政策）。在您同意并接受后将可以正常使用示例应用为您提供的全部功能。");
            // The span ranges below (12 to 18 and 19 to 25) index this string by character, so
            // editing the wording shifts what each link covers. Both spans use
            // SPAN_INCLUSIVE_INCLUSIVE, so text inserted at their edges would join the link.
            spannableStringBuilder = new SpannableStringBuilder("亲爱的用户，请您务必阅读《隐私政策》和《用户协议》，并了解其中条款详情,我们不会在用户未授权的情况下采集、处理或泄露用户信息。");
            // Link over 《隐私政策》
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View p0) {
                    Intent intent = new Intent(Builder.this.context, PrivacyActivity.class);
                    // Starts the activity from the builder's context, not from the dialog, and
                    // leaves the dialog open behind it.
                    Builder.this.context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Underline is turned off, so the red colour is the only sign that this text is
                    // a link.
                    ds.setColor(Color.RED);
                    ds.setUnderlineText(false);
                }
            }, 12, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // Link over 《用户协议》
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View p0) {
                    Intent intent = new Intent(Builder.this.context, UserActivity.class);
                    // Same launch path as the first link, targeting UserActivity instead.
                    Builder.this.context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Same styling as the first link: red text, no underline.
                    ds.setColor(Color.RED);
                    ds.setUnderlineText(false);
                }
            }, 19, 25, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            textView = currentBinding.messageView;
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so
            // neither link would open.
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            textView = currentBinding.messageView;
            // A transparent highlight removes the tinted background that a tapped span would
            // otherwise show.
            textView.setHighlightColor(Color.TRANSPARENT);

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            textView = currentBinding.messageView;
            textView.setText(spannableStringBuilder);

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Read at click time, so the handler calls whichever listener was set last,
                    // passing the same dialog that create returned.
                    PrivacyDialog.OnPositiveListener listener = Builder.this.positiveListener;
                    listener.onPositiveClick((Dialog) dialog.element);
                }
            });

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Cancel also leaves dismissing to the listener, which receives the dialog.
                    PrivacyDialog.OnCancelListener listener = Builder.this.cancelListener;
                    listener.onCancelClick((Dialog) dialog.element);
                }
            });
            return (PrivacyDialog) dialog.element;
        }

        // Transparent background, width set to five sixths of the screen width.
        public final void adjustWindow(Dialog dialog) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Integer math multiplies first: a 1080-pixel-wide screen gives 1080 * 5 / 6 = 900
            // pixels, and any remainder is dropped. The height is left as it is.
            params.width = DisplayUtils.INSTANCE.getScreenWidth(this.context) * 5 / 6;
            Window targetWindow = dialog.getWindow();
            // The changed params must be written back for the new width to reach the window.
            targetWindow.setAttributes(params);
        }

        public Builder(Context mContext) {
            // Only stores the context; no view is inflated until create.
            this.context = mContext;
        }
    }

    /**
     * Receives the dialog so the handler can dismiss it.
     */
    public interface OnCancelListener {
        void onCancelClick(Dialog dialog);
    }

    public interface OnPositiveListener {
        void onPositiveClick(Dialog dialog);
    }
}
