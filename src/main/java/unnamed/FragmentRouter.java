/*
 * Opens the identity-test page hosted in CommonJumpActivity from a fragment for a result. Because
 * the fragment starts the activity, the result comes back to that fragment's onActivityResult with
 * the given request code. with and from are equivalent factories.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garrevex.common.ui.base.BaseActivity;
import com.jalvonia.nfgj.ui.activity.CommonJumpActivity;
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.IdenTestFragment;

/**
 * 认证流程中按序号打开实名信息页（在 CommonJumpActivity 中），结果回到发起的 Fragment 的 onActivityResult。
 */
public final class FragmentRouter {
    private final Fragment fragment;

    private FragmentRouter(Fragment fragment) {
        this.fragment = fragment;
    }

    public static FragmentRouter with(Fragment fragment) {
        return new FragmentRouter(fragment);
    }

    public static FragmentRouter from(Fragment fragment) {
        return with(fragment);
    }

    public void open(int requestCode) {
        // requireContext throws when the fragment is not attached.
        Intent intent = new Intent(fragment.requireContext(), CommonJumpActivity.class)
                .putExtra(BaseActivity.EXTRA_START_FRAGMENT, IdenTestFragment.class.getName());
        fragment.startActivityForResult(intent, requestCode);
    }

    public void navigateTo(int requestCode) {
        open(requestCode);
    }
}
