// Stand-in for Fragmentation's SwipeBackLayout: dragging a fragment's page from the left edge pops it.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Fragmentation's SwipeBackLayout, this stub draws no shadow or scrim at the edge of the
 * dragged page and does not shift the page underneath with a parallax offset. It also has no
 * setters for edge size or edge orientation, and it only tracks the left edge.
 */
public class SwipeBackLayout extends FrameLayout {
    public static final int STATE_FINISHED = 3;

    public interface OnSwipeListener {
        void onDragStateChange(int state);

        void onEdgeTouch(int edgeFlag);

        void onDragScrolled(float scrollPercent);
    }

    private final ViewDragHelper helper;
    private final List<OnSwipeListener> listeners = new ArrayList<>();
    private SupportFragment mFragment;
    private Fragment mPreFragment;
    private View mContentView;
    private int mContentLeft;
    private float scrollPercent;
    private boolean enable = true;

    public SwipeBackLayout(Context context) {
        super(context);
        helper = ViewDragHelper.create(this, new DragCallback());
        helper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void attachToFragment(SupportFragment fragment, View view) {
        mFragment = fragment;
        mContentView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    public void addSwipeListener(OnSwipeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSwipeListener(OnSwipeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enable && helper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable) {
            return super.onTouchEvent(event);
        }
        helper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mContentView != null && mContentLeft != 0) {
            mContentView.offsetLeftAndRight(mContentLeft - mContentView.getLeft());
        }
    }

    @Override
    public void computeScroll() {
        if (helper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** The fragment below this one in its container, whose page shows during the drag. */
    private Fragment findPreFragment() {
        if (mFragment == null || !mFragment.isAdded()) {
            return null;
        }
        List<Fragment> list = mFragment.getParentFragmentManager().getFragments();
        int index = list.indexOf(mFragment);
        return index > 0 ? list.get(index - 1) : null;
    }

    private void showPreView(boolean show) {
        View view = mPreFragment == null ? null : mPreFragment.getView();
        if (view != null) {
            view.setVisibility(show ? VISIBLE : GONE);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            boolean edge = child == mContentView && helper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            if (edge) {
                for (OnSwipeListener l : new ArrayList<>(listeners)) {
                    l.onEdgeTouch(ViewDragHelper.EDGE_LEFT);
                }
                mPreFragment = findPreFragment();
                showPreView(true);
            }
            return edge;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.min(child.getWidth(), Math.max(0, left));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            mContentLeft = left;
            scrollPercent = changedView.getWidth() == 0 ? 0 : Math.abs((float) left / changedView.getWidth());
            for (OnSwipeListener l : new ArrayList<>(listeners)) {
                l.onDragScrolled(scrollPercent);
            }
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // The 0.4 finish fraction is fixed in this stub, whereas the library lets the caller
            // set this swipe threshold.
            int left = xvel > 0 || scrollPercent > 0.4f ? releasedChild.getWidth() : 0;
            helper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            boolean finished = state == ViewDragHelper.STATE_IDLE && scrollPercent >= 1f;
            for (OnSwipeListener l : new ArrayList<>(listeners)) {
                l.onDragStateChange(finished ? STATE_FINISHED : state);
            }
            if (state != ViewDragHelper.STATE_IDLE) {
                return;
            }
            if (finished && mFragment != null) {
                mFragment.pop();
            } else {
                showPreView(false);
            }
        }
    }
}
