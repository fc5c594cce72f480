/*
 * Builds a title-less loading dialog with a transparent window around an inflated layout whose tip
 * text shows an optional message. Builder collects cancelability, message and dismiss listener,
 * then applies them to a new dialog in build(). The constructor is package-private, so code
 * outside the package gets dialogs from the Builder.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.garrevex.common.databinding.CommonDialogLoadingBinding;

/**
 * 加载中对话框（common_dialog_loading）
 */
public class LoadingDialog extends Dialog {
    private final CommonDialogLoadingBinding binding;

    LoadingDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView, otherwise Dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CommonDialogLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // A transparent window background leaves only the inflated layout visible, without the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** An empty message hides the text line. */
    public void setMessage(String message) {
        binding.loadingDialogTip.setText(message);
        binding.loadingDialogTip.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * Same as setMessage; it can be called while the dialog is showing to change the text.
     */
    public void updateMessage(String message) {
        setMessage(message);
    }

    public static class Builder {
        private final Context context;
        private boolean cancelable = true;
        private String message;
        private DialogInterface.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public LoadingDialog build() {
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.setCancelable(cancelable);
            // One flag drives both the back-key cancel and the outside-touch cancel, so a
            // non-cancelable dialog ignores both.
            dialog.setCanceledOnTouchOutside(cancelable);
            // A message never set on the builder is null, which hides the tip line.
            dialog.setMessage(message);
            dialog.setOnDismissListener(onDismissListener);
            return dialog;
        }
    }
}
