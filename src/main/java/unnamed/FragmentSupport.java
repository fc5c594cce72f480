/*
 * Contract for a host that works with the Fragmentation library: it creates and exposes the
 * fragment transition animator, handles back presses and exposes its support delegate.
 */
package unnamed;

import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface FragmentSupport {

    /**
     * 创建 Fragment 动画
     */
    FragmentAnimator onCreateFragmentAnimator();

    /**
     * 获取 Fragment 动画
     */
    FragmentAnimator getFragmentAnimator();

    /**
     * 处理回退事件
     */
    void onBackPressedSupport();

    SupportActivityDelegate getSupportDelegate();
}
