/*
 * Base for multi-touch gesture detectors: it keeps copies of the previous and current MotionEvent,
 * the time and pressures between them, and a view offset. handleTouch sends each event to
 * onStartEvent while inProgress is false and to onInProgressEvent otherwise. reset recycles the
 * stored events and clears the flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public abstract class MultiTouchDetector {

    public final Context context;

    /**
     * 前一个事件
     */
    public MotionEvent prevEvent;

    /**
     * 当前事件
     */
    public MotionEvent currEvent;

    /**
     * 当前事件与前一个事件的间隔时间
     */
    public long timeDelta;

    /**
     * 当前压力值
     */
    public float currPressure;

    /**
     * 前一次压力值
     */
    public float prevPressure;

    /**
     * 当前事件是否在处理中
     */
    public boolean inProgress;

    /**
     * View 在绝对坐标系的 x 偏移量
     */
    public int offsetX = 0;

    /**
     * View 在绝对坐标系的 y 偏移量
     */
    public int offsetY = 0;

    public MultiTouchDetector(Context context) {
        super();
        this.context = context;
    }

    /**
     * Averages the coordinates of all pointers; pointers at (0,0) and (100,50) give (50,25).
     */
    public static PointF getCentroid(MotionEvent event) {
        int count = event.getPointerCount();
        float x = 0;
        float y = 0;
        for (int index = 0; index < count; index++) {
            x += event.getX(index);
            y += event.getY(index);
        }
        return new PointF(x / count, y / count);
    }

    public abstract void onStartEvent(int eventAction, MotionEvent event, int xOffset, int yOffset);

    public abstract void onInProgressEvent(int eventAction, MotionEvent event);

    /**
     * 重置对象
     */
    public void reset() {
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }

        if (currEvent != null) {
            currEvent.recycle();
            currEvent = null;
        }

        inProgress = false;
    }

    public final void setOffset(int xOffset, int yOffset) {
        offsetX = xOffset;
        offsetY = yOffset;
    }

    /**
     * Expects prevEvent to already hold an event, because the time delta and the previous pressure
     * are read from it. The old current copy is recycled before a new one is obtained, so the
     * pooled MotionEvent goes back to the pool.
     */
    public void updateCurrent(MotionEvent event) {
        MotionEvent prevEvent = this.prevEvent;

        if (currEvent != null) {
            currEvent.recycle();
            currEvent = null;
        }

        // obtain makes a copy, because the caller's MotionEvent instance can be reused by the
        // system after dispatch.
        currEvent = MotionEvent.obtain(event);
        timeDelta = event.getEventTime() - prevEvent.getEventTime();
        currPressure = event.getPressure(event.getActionIndex());
        prevPressure = prevEvent.getPressure(prevEvent.getActionIndex());
    }

    public final boolean handleTouch(MotionEvent event, int xOffset, int yOffset) {
        // Masking drops the pointer index bits, so a pointer-down or pointer-up for any finger
        // compares equal to one constant.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (!inProgress) {
            onStartEvent(action, event, xOffset, yOffset);
        } else {
            onInProgressEvent(action, event);
        }
        // Always reports the event as consumed; handleTouch never changes inProgress itself.
        return true;
    }

    public final long getTimeDelta() {
        return timeDelta;
    }

    public final MotionEvent getCurrEvent() {
        return currEvent;
    }
}
