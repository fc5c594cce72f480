/*
 * Dialog base class that wraps subclass content in a shared layout and sizes its window to full
 * width, centred or at the bottom. Subclasses supply the view and may override placement and
 * animation, and onCreate reads all three.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garrevex.common.databinding.DialogBaseBinding;

/**
 * 居中（或底部）弹出的对话框基类，内容由子类 createContentView() 提供，外层为 dialog_base。
 */
public abstract class BaseCenterDialog extends Dialog {

    public BaseCenterDialog(Context context) {
        super(context);
    }

    /**
     * Called from onCreate, which adds the returned view into the inner wrapper of the shared
     * layout.
     */
    public abstract View createContentView();

    /** true 居中，false 底部。 */
    public boolean showAtCenter() {
        return true;
    }

    /** 窗口动画样式，0 为无。 */
    public int getAnimation() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogBaseBinding binding = DialogBaseBinding.inflate(getLayoutInflater());
        binding.dialogBaseInnerWrapper.addView(createContentView());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show without the
            // default frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(showAtCenter() ? Gravity.CENTER : Gravity.BOTTOM);
            // A value of zero keeps the window's default animations.
            if (getAnimation() != 0) {
                window.setWindowAnimations(getAnimation());
            }
        }
    }
}
