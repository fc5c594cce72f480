/*
 * Builds a consent dialog that cannot be cancelled, whose text ends with two tappable links that
 * open the user agreement and privacy policy pages in CommonWebActivity. The view is built in the
 * constructor, so the cancel and confirm listeners can be attached afterwards through the chaining
 * setters. The listeners are read only when a button is pressed; each button calls its listener,
 * if set, and then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.activity.CommonWebActivity;

import java.util.Objects;

public class PrivacyDialog {

    public PrivacyDialog.CancelListener cancelListener;
    public PrivacyDialog.ConfirmListener confirmListener;

    public Context context;
    public AlertDialog dialog;
    public TextView contentView;
    public TextView cancelButton;
    public TextView confirmButton;

    public PrivacyDialog(Context context) {
        super();
        this.context = context;
        initView();
    }

    public final void initView() {
        dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null, false);
        dialog.setView(view);
        // Both flags are off, so back presses and taps outside are ignored and only the two
        // buttons close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        // Fails with a NullPointerException if the dialog has no window, before the background
        // drawable is applied.
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(R.drawable.shape_corner_16);

        contentView = view.findViewById(R.id.content_view);
        cancelButton = view.findViewById(R.id.cancel_button);
        confirmButton = view.findViewById(R.id.confirm_button);

        SpannableString agreementSpannable = new SpannableString("《用户协议》");
        // The span covers indices 0 to 6, the whole six-character title including its brackets, so
        // a tap anywhere on it opens the agreement.
        agreementSpannable.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Recolours the link and removes the default underline after the base link styling
                // has been applied.
                ds.setColor(ColorResolver.getColor(R.color.trsm_color_red_normal));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.Companion.startActivity(context, "用户协议", FileUrlHelper.userAgreementUrl, null);
            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privacySpannable = new SpannableString("《隐私政策》");
        privacySpannable.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ColorResolver.getColor(R.color.trsm_color_red_normal));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.Companion.startActivity(context, "隐私政策", FileUrlHelper.privacyPolicyUrl, null);
            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentView.setText("感谢您使用农服管家！\n");
        contentView.append("1.会遵循用户协议与隐私政策收集、使用信息，但不会仅因同意本隐私协议而采取强制捆绑的方式收集信息；\n");
        contentView.append("2.为保障服务所必需，我们会收集设备信息、操作日志等信息用于优化应用性能。\n");
        contentView.append("3.GPS、摄像头、麦克风、相册权限均不会默认开启，只有经过明示授权才会在为实现功能或服务时使用，不会在功能或服务不需要时而通过您授权的权限收集信息。\n");
        contentView.append("4.未经您同意，我们不会从第三方处获取、共享或向其提供您的信息。\n");
        contentView.append("您可以查看完整的");
        contentView.append(agreementSpannable);
        contentView.append("和");
        contentView.append(privacySpannable);
        contentView.append("。");
        // LinkMovementMethod passes taps on to the ClickableSpans; without it the links are drawn
        // but do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // A clear highlight colour hides the coloured box that appears while a link is pressed.
        contentView.setHighlightColor(ColorResolver.getColor(R.color.trsm_color_clear));
        contentView.setLongClickable(false);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the dialog still showing.
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dialog.dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dialog.dismiss();
            }
        });
    }

    public PrivacyDialog setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public PrivacyDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * Same as the constructor; the result can be chained through the setters and then shown.
     */
    public static PrivacyDialog create(Context context) {
        return new PrivacyDialog(context);
    }

    public void show() {
        dialog.show();
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
