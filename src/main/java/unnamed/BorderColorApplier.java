/*
 * Skin rule handler that applies a resolved color state list as a border or stroke color, choosing
 * the setter by the view's type.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.layout.IQMUILayout;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.handler.QMUISkinRuleColorStateListHandler;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUISlider;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import org.jetbrains.annotations.NotNull;

public class BorderColorApplier extends QMUISkinRuleColorStateListHandler {
    public BorderColorApplier() {
    }

    @Override
    public void handle(@NotNull View view, @NotNull String attrName, ColorStateList colorStateList) {
        // A null list leaves the view unchanged.
        if (colorStateList != null) {
            // The first matching type wins, so a view implementing IQMUILayout gets that setter
            // even if it also matches a later type. Most branches take only the default color; the
            // round button alone receives the whole list as stroke colors.
            if (view instanceof IQMUILayout) {
                ((IQMUILayout) view).setBorderColor(colorStateList.getDefaultColor());
            } else if (view instanceof QMUIRadiusImageView) {
                ((QMUIRadiusImageView) view).setBorderColor(colorStateList.getDefaultColor());
            } else if (view instanceof QMUIRoundButton) {
                ((QMUIRoundButton) view).setStrokeColors(colorStateList);
            } else if (view instanceof QMUISlider.DefaultThumbView) {
                ((QMUISlider.DefaultThumbView) view).setBorderColor(colorStateList.getDefaultColor());
            } else {
                // Views of any other type are left unchanged and reported through
                // warnRuleNotSupport.
                QMUISkinHelper.warnRuleNotSupport(view, attrName);
            }

        }
    }
}
