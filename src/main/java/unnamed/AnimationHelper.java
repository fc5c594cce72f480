/*
 * Builds slide animations that show and hide a view, moving it by multiples of its own height and
 * optionally fading it. expand and collapse only choose the start and end offsets and alphas;
 * start combines them into one AnimationSet with a shared duration and an optional listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * 展开/收起动画：沿方向平移，可带淡入淡出。
 */
public class AnimationHelper {

    public static void expand(View view, long duration, Animation.AnimationListener listener,
                              boolean withAlpha, AnimDirection direction) {
        // 从上往下展开：由 -1 倍高度移到原位
        float from = direction == AnimDirection.TOP_TO_BOTTOM ? -1f : 1f;
        start(view, duration, listener, withAlpha, from, 0f, 0f, 1f);
    }

    public static void collapse(View view, long duration, Animation.AnimationListener listener,
                                boolean withAlpha, AnimDirection direction) {
        // 从下往上收起：由原位移到 -1 倍高度
        float to = direction == AnimDirection.BOTTOM_TO_TOP ? -1f : 1f;
        start(view, duration, listener, withAlpha, 0f, to, 1f, 0f);
    }

    private static void start(View view, long duration, Animation.AnimationListener listener,
                              boolean withAlpha, float fromY, float toY, float fromAlpha, float toAlpha) {
        // Passing true makes every child animation use the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        if (withAlpha) {
            set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        }
        set.setDuration(duration);
        if (listener != null) {
            set.setAnimationListener(listener);
        }
        // A view animation only moves what is drawn; layout position and visibility are unchanged,
        // so callers adjust visibility themselves, for example in the listener.
        view.startAnimation(set);
    }
}
