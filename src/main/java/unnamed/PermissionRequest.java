/*
 * Requests runtime permissions. request() runs onGranted at once, adds a headless RequestFragment
 * that launches the system prompt, or runs onDenied when the activity can't host fragments. The
 * fragment holds a reference to its Builder and launches in onCreate. When the result arrives, it
 * removes itself and reports through finish.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

/**
 * 运行时权限申请：已授予时直接 onGranted，否则经一个无界面 Fragment 申请后回调 onGranted / onDenied。
 */
public final class PermissionRequest {

    public static class Builder {
        final Activity activity;
        /**
         * With no permissions, isGranted passes with nothing to check, so request() runs
         * onGranted.
         */
        String[] permissions = new String[0];
        Runnable onGranted;
        Runnable onDenied;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder permissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder onGranted(Runnable onGranted) {
            this.onGranted = onGranted;
            return this;
        }

        public Builder onDenied(Runnable onDenied) {
            this.onDenied = onDenied;
            return this;
        }

        public void request() {
            if (PermissionUtils.isGranted(activity, permissions)) {
                finish(true);
            } else if (activity instanceof FragmentActivity) {
                RequestFragment fragment = new RequestFragment();
                // The builder is handed over through a field, not arguments, so it is lost if the
                // system recreates the fragment.
                fragment.builder = this;
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .add(fragment, "PermissionRequest").commitAllowingStateLoss();
            } else {
                finish(false);
            }
        }

        void finish(boolean granted) {
            // A callback that was never set is skipped.
            Runnable r = granted ? onGranted : onDenied;
            if (r != null) {
                r.run();
            }
        }
    }

    public static class RequestFragment extends Fragment {
        Builder builder;
        /**
         * Registered in a field initializer, so it happens before the fragment is created, as the
         * Activity Result API requires.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                // recreated without its request
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                launcher.launch(builder.permissions);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            // An empty result map counts as denied; otherwise every requested permission must be
            // granted.
            boolean granted = !result.isEmpty() && !result.containsValue(false);
            // The fragment removes itself before the callback runs, so it does not stay attached
            // after the request.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (builder != null) {
                builder.finish(granted);
            }
        }
    }
}
