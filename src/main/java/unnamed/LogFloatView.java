/*
 * Shows an in-app overlay window that is either a small draggable button or a full-width log
 * panel, switched by tapping the button or the panel's hide icon. While attached, AppLogger hands
 * each log item to enqueueLog, which numbers it and buffers it in pendingLogs. A main-looper
 * Handler flushes the buffer about 800 ms later into allLogs, copies entries matching the selected
 * tags into filteredLogs for the list adapter, collects new tags into a horizontal tag strip and
 * trims the oldest entries once the total passes 5000. Touch handling drags the window, clamps it
 * to the screen and snaps it to a side edge on release. The constructor must build the binding and
 * read the screen size before initTagList and initWindowParams run, because resetLogs needs
 * diffCallback and the window position uses screenWidth.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevex.common.R;
import com.garrevex.common.databinding.CommonLogFloatBinding;
import com.garrevex.common.databinding.CommonLogRecycleItemMsgBinding;
import com.garrevex.common.ui.recyleview.CommonAdapter;
import com.garrevex.common.ui.recyleview.DiffAdapterCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 应用内悬浮的日志查看窗口，可以由球按钮点击图标变成日志窗口，拖动可以移动窗口或球按钮
 */
public class LogFloatView {
    //日志标签选择框
    public List<TagItem> tagList = new ArrayList<>();
    /**
     * Tags chosen in the strip; when empty, no filter applies and every log is shown.
     */
    public List<TagItem> selectedTags = new ArrayList<>();

    /**
     * Its root view is the single view added to and removed from the window manager.
     */
    public CommonLogFloatBinding binding;
    public int screenWidth;
    public int screenHeight;

    public WindowManager windowManager;
    public WindowManager.LayoutParams wmParams;
     //当前是否是球状态，默认是球悬浮窗口
    public boolean isBallState = true;
    /**
     * Becomes true once a move passes 10 px from the down point; on release it decides between tap
     * and drag.
     */
    public boolean isDragging;
    //窗口停靠边
    public boolean isDockedLeft = true;
    public float touchX;
    public float touchY;
    //球状态下的位置
    public int ballX;
    /**
     * ballX and ballY keep the button position while the panel is open and are restored when
     * returning to the button.
     */
    public int ballY;
    /**
     * Holds the panel's y while in button state, so reopening the panel puts it back where it was.
     */
    public int savedBallY = 0;
    /** 日志流水号，用于显示行号 */
    public int logSeq = 0;
    /** 按选中标签过滤后显示的日志 */
    public List<LogItem> filteredLogs = new ArrayList<>();
    /**
     * List adapter constructed over filteredLogs; only the line number and message of each entry
     * are shown, time and level are hidden.
     */
    public CommonAdapter<LogItem> logAdapter = new CommonAdapter<LogItem>(filteredLogs) {

        @Override
        public void doBindViewHolder(int position, CommonHolder holder) {
            CommonLogRecycleItemMsgBinding itemBinding = CommonLogRecycleItemMsgBinding.bind(holder.itemView);
            LogItem ni = getDatas().get(position);
            itemBinding.logLineNum.setVisibility(View.VISIBLE);
            // seq starts at 0, so the first log after a reset is shown as "1.".
            itemBinding.logLineNum.setText((ni.seq + 1) + ".");
            itemBinding.logTime.setVisibility(View.GONE);
            itemBinding.logLevel.setVisibility(View.GONE);
            itemBinding.logMsg.setVisibility(View.VISIBLE);
            itemBinding.logMsg.setText(ni.getMessage());
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.common_log_recycle_item_msg;
        }

    };
    public boolean isPendingUpdate = false;
    /** 暂存待更新的数据 */
    public final List<LogItem> pendingLogs = new ArrayList<>();
    /** 所有日志信息，包含已过滤和未过滤部分 */
    public final List<LogItem> allLogs = new ArrayList<>();
    /** 更新窗口信息的Handler，将缓存[pendingLogs]中的信息移到[allLogs]中，并按需滚动至最后一行 */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so the log lists and adapters are changed from one thread even
        // though enqueueLog only posts a delayed message.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MY_LOG_HANDLE) {
                //准备增加或减少
                int add = 0;
                int rem = 0;
                // Row count before this flush; the insertion notice starts at this index.
                int sizeBefore = logAdapter.getDatas().size();
                //是否要最新添加的滚动到底
                boolean isScrollToBottom = logLayoutManager.findLastCompletelyVisibleItemPosition() >= sizeBefore - 3;
                // Follows the tail only if the last fully visible row is within 3 of the end, e.g.
                // 100 rows and row 97 visible gives 97 >= 97; an empty list reports -1, which
                // still passes -1 >= -3.
                int pendingCount = pendingLogs.size();
                int startIndex = allLogs.size();
                // Count and start index are taken before appending so the loop below visits
                // exactly the new entries.
                allLogs.addAll(pendingLogs);
                pendingLogs.clear();
                boolean tagChanged = false;
                for (int i = startIndex; i < startIndex + pendingCount; i++) {
                    LogItem nitem = allLogs.get(i);
                    // A fresh TagItem is built for lookups in tagList and selectedTags, so
                    // matching relies on TagItem equality, not identity.
                    TagItem n1 = new TagItem(nitem.tag);
                    if (tagList.indexOf(n1) == -1) {
                        tagList.add(n1);
                        tagChanged = true;
                    }
                    if (selectedTags.size() == 0) {
                        filteredLogs.add(nitem);
                        add++;
                    } else if (selectedTags.indexOf(n1) >= 0) {
                        filteredLogs.add(nitem);
                        add++;
                    }

                }
                // The tag strip is re-sorted and diffed only when a batch brought a tag not seen
                // before.
                if (tagChanged) {
                    sortTagList();
                    diffCallback.updateData(tagList);
                }
                //通知有添加，但不用滚动
                logAdapter.notifyItemRangeInserted(sizeBefore, add);

                // add may be 0 when no new entry matched the selected tags.
                if (isScrollToBottom) {
                    int sizeAfter = sizeBefore + add;
                    binding.logList.scrollToPosition(sizeAfter - 1);
                }
                // Past 5000 entries the oldest 200 are dropped from allLogs and, where they were
                // shown, from filteredLogs; 5001 entries become 4801, and only one trim happens
                // per flush.
                if (allLogs.size() > 5000) {
                    //remove 200 logs
                    rem = 0;
                    // Walking from index 199 down to 0 keeps the remaining lower indices valid
                    // while removing by position.
                    for (int i = 199; i >= 0; i--) {
                        LogItem nitem = allLogs.get(i);
                        allLogs.remove(i);
                        TagItem n1 = new TagItem(nitem.tag);
                        if (selectedTags.size() == 0){
                            filteredLogs.remove(nitem);
                            rem++;
                        }else if (selectedTags.indexOf(n1) >= 0) {
                            filteredLogs.remove(nitem);
                            rem++;
                        }
                    }
                    logAdapter.notifyItemRangeRemoved(0, rem);
                }
            }
        }
    };
    private static final int MY_LOG_HANDLE = 0xff0111;
    /**
     * Created in initTagList; resetLogs and the flush handler call it, so neither may run before
     * that.
     */
    public DiffAdapterCallBack<TagItem> diffCallback;
    /**
     * Bound to the original tagList object; after copyTagsResettingSelection swaps the list, the
     * strip is refreshed only through diffCallback.updateData.
     */
    public CommonAdapter<TagItem> tagAdapter = new CommonAdapter<TagItem>(tagList) {
        @Override
        public void doBindViewHolder(int position, CommonHolder holder) {
            TextView textView = holder.findTextView(R.id.tagTxt);
            textView.setText(getDatas().get(position).name);
            // The selected flag drives the chip's selected drawable state.
            textView.setSelected(getDatas().get(position).selected);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.common_log_tag_tem;
        }
    };

    public LogFloatView(Context context) {
        binding = CommonLogFloatBinding.inflate(LayoutInflater.from(context));
        // Screen size is read once here; clampPosition and edge snapping use these values and do
        // not follow later rotation.
        screenWidth = DensityUtils2.getScreenWidth();
        screenHeight = DensityUtils2.getScreenHeight();
        binding.logButton.setOnTouchListener((view, event) -> {
            return onFloatTouch(view, event);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Kept in a field so the flush handler can check how far the user has scrolled.
        LogFloatView.this.logLayoutManager = layoutManager;
        binding.logList.setLayoutManager(layoutManager);
        binding.logList.setAdapter(logAdapter);
        //禁止日志列表动画
        binding.logList.setItemAnimator(null);
        binding.clearIcon.setOnClickListener(this::onClearClicked);
        binding.hideIcon.setOnClickListener(this::onBallClicked);
        // initTagList must come before anything that calls resetLogs, since it creates
        // diffCallback and the fixed first tag.
        initTagList();
        initWindowParams();
    }

    private void onClearClicked(View view) {
        resetLogs();
    }

    private void onBallClicked(View view) {
        switchBallState(true);
    }

    /** 将日志加入暂存列表，并延时通知更新 */
    private void enqueueLog(LogItem item) {
        // The first log schedules one flush 800 ms later; any log arriving before it fires joins
        // the same batch instead of posting another message.
        item.seq = logSeq++;
        pendingLogs.add(item);
        if (!handler.hasMessages(MY_LOG_HANDLE)) {
            handler.sendEmptyMessageDelayed(MY_LOG_HANDLE, 800);
        }
    }

    public LinearLayoutManager logLayoutManager;

    /**
     * Consumes every touch on the button, so a tap is recognised here on release rather than by a
     * click listener.
     */
    public final boolean onFloatTouch(View v, MotionEvent event) {
        float curRawX = event.getRawX();
        float curRawY = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = curRawX;
                touchY = curRawY;
                // Full opacity on touch; the window is refreshed so the change shows while the
                // finger is down.
                wmParams.alpha = 1;
                windowManager.updateViewLayout(binding.getRoot(), wmParams);
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Distance is last point minus current point, so subtracting it moves the window
                // with the finger: a finger moving 15 px right gives -15 and x grows by 15.
                float moveDistanceX = touchX - curRawX;
                float moveDistanceY = touchY - curRawY;
                new StringBuilder().append("moveDistanceX=").append(moveDistanceX).append("isDragging=").append(isDragging)
                        .append(", wmParams.x=").append(wmParams.x);
                // 判断是否拖动
                if (isDragging) {
                    // 已经拖动
                    wmParams.x -= moveDistanceX;
                    // After each applied step the anchor resets to the current point, so moves are
                    // applied as increments rather than from the down point.
                    wmParams.y -= moveDistanceY;


                    // 更新悬浮窗口位置
                    clampPosition(binding.getRoot());

                    //窗口能移动，再更新
                    windowManager.updateViewLayout(binding.getRoot(), wmParams);
                    touchX = curRawX;
                    touchY = curRawY;
                } else {
                    // 没有拖动
                    // 判断是否达到拖动的距离
                    if (Math.abs(moveDistanceX) > 10 || Math.abs(moveDistanceY) > 10) {
                        // Crossing the 10 px threshold only starts the drag and resets the anchor,
                        // so the first 10 px are not applied as a jump.
                        isDragging = true;
                        touchX = curRawX;
                        touchY = curRawY;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearer side: with a 1080 px screen, x = 600 goes to 1080 minus the
                // view width and x = 300 goes to 0.
                if (wmParams.x >= screenWidth / 2) {
                    wmParams.x = screenWidth - binding.getRoot().getWidth();
                    isDockedLeft = true;
                } else if (wmParams.x < screenWidth / 2) {
                    isDockedLeft = false;
                    wmParams.x = 0;
                }

                windowManager.updateViewLayout(binding.getRoot(), wmParams);

                // 清零
                touchY = touchX = 0;

                // A release without drag counts as a tap and opens the log panel.
                if (!isDragging) {
                    switchBallState(false);
                }
                break;
        }

        return true;
    }

    // 显示/隐藏
    public void setVisible(boolean isVisual) {
        // Any exception from adding or removing the view is printed and swallowed, leaving fields
        // as updated so far; if addView throws, isAttached stays false and the next call tries
        // again.
        try {
            if (isVisual) {
                // 显示
                if (!isAttached) {
                    // Attaching happens once; later calls while attached only make the root
                    // visible.
                    windowManager.addView(binding.getRoot(), wmParams);
                    isAttached = true;
                    logSeq = 0;
                    tagList.subList(1, tagList.size()).clear();
                    resetLogs();
                    // From here on every AppLogger item is buffered through enqueueLog until
                    // hiding clears the logger.
                    AppLogger.setLogger(item -> enqueueLog(item));
                }
                binding.getRoot().setVisibility(View.VISIBLE);

            } else {
                // 隐藏
                isAttached = false;
                windowManager.removeView(binding.getRoot());
                resetLogs();
                AppLogger.setLogger(null);
                // Dropping the pending flush keeps a queued batch from being applied after the
                // window is gone.
                this.handler.removeMessages(MY_LOG_HANDLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean isAttached = false;

    /**
     * Returns at once if already in the requested state; visibility is switched before the null
     * check, so it also works before window params exist.
     */
    public final void switchBallState(boolean toBallState) {
        new StringBuilder().append("switchBallListState isBallState=").append(toBallState).append(",thisBallState=")
                .append(isBallState);
        if (isBallState == toBallState) return;
        this.isBallState = toBallState;
        binding.logButton.setVisibility(toBallState ? View.VISIBLE : View.GONE);
        binding.logView.setVisibility(toBallState ? View.GONE : View.VISIBLE);
        if (wmParams == null || windowManager == null) {
            return;
        }
        if (toBallState) {
            //to ball
            this.savedBallY = wmParams.y;
            // Leaving the panel stores its y in savedBallY, then restores the saved button
            // position with wrap-content width.
            wmParams.x = ballX;
            wmParams.y = ballY;
            wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            //to view
            this.ballX = wmParams.x;
            // Opening the panel stores the button position, then places the panel at x 0 with full
            // width at the y it had last time.
            this.ballY = wmParams.y;
            wmParams.x = 0;
            wmParams.y = savedBallY;
            wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        AppLogger.d("LogFloatView", "switchBallListState x=" + wmParams.x + ",y=" + wmParams.y);

        windowManager.updateViewLayout(binding.getRoot(), wmParams);
        // Opening the panel jumps to the newest row whether or not anything new arrived.
        if (!toBallState) {
            //滚动到末尾，不管有没有新增
            binding.logList.scrollToPosition(logAdapter.getDatas().size() - 1);
        }

    }

    /**
     * 修正悬浮窗口的位置，确保不会超出屏幕边界
     */
    public final boolean clampPosition(@NonNull View target) {
        // Keeps x within [0, screenWidth - width] and y within [0, screenHeight - height]; e.g.
        // width 90 on a 1080 px screen turns x 1100 into 990. It returns true only when y was
        // pushed back from the bottom edge.
        int left = target.getWidth();
        int height = target.getHeight();
        if (wmParams.x <= 0) {
            wmParams.x = 0;
        } else if (wmParams.x >= screenWidth - left) {
            wmParams.x = screenWidth - left;
        }
        if (wmParams.y <= 0) {
            wmParams.y = 0;
        } else if (wmParams.y >= screenHeight - height) {
            wmParams.y = screenHeight - height;
            return true;
        }
        return false;
    }

    /**
     * Needs diffCallback set by initTagList; pendingLogs are cleared here too.
     */
    public final void resetLogs() {
        //清理
        logSeq = 0;
        // tagList must already hold the fixed first tag; subList(1, size) throws on an empty list,
        // and everything after index 0 is removed.
        tagList.subList(1, tagList.size()).clear();
        selectedTags.clear();
        pendingLogs.clear();
        allLogs.clear();
        filteredLogs.clear();
        diffCallback.updateData(tagList);
        logAdapter.notifyDataSetChanged();
    }

    public final void copyTagsResettingSelection(boolean resetSelection) {
        // Builds a new list of copies so the list given to diffCallback holds new objects instead
        // of the ones it was last given; with true every copy is deselected.
        List<TagItem> newList = new ArrayList<>();
        for (TagItem n : tagList) {
            TagItem ret = n.copy();
            newList.add(ret);
            if (resetSelection) {
                ret.selected = false;
            }
        }
        tagList = newList;
    }

    /** 按选中标签过滤日志 */
    public final void filterLogs() {
        // Rebuilds the shown list from allLogs, keeping an entry if its tag equals the name of any
        // selected tag; TextUtils.equals also treats two null values as equal.
        filteredLogs.clear();
        if (selectedTags.size() > 0) {
            for (LogItem item : allLogs) {
                for (TagItem n : selectedTags) {
                    if (TextUtils.equals(item.tag, n.name)) {
                        filteredLogs.add(item);
                        break;
                    }
                }
            }

        } else {
            filteredLogs.addAll(allLogs);
        }
        logAdapter.notifyDataSetChanged();
    }

    public final void initTagList() {
        // Index 0 is the show-all entry; sortTagList keeps it first, so clicks at position 0
        // always mean clear the filter.
        tagList.add(new TagItem("全部"));
        LinearLayoutManager l = new LinearLayoutManager(AppContextHolder.appContext, RecyclerView.HORIZONTAL, false);
        binding.tagList.setLayoutManager(l);
        tagAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    //全部
                    if (selectedTags.size() > 0) {
                        // Clearing happens only when something is selected, so repeated taps on
                        // show-all do no work.
                        selectedTags.clear();
                        copyTagsResettingSelection(true);
                        sortTagList();
                        diffCallback.updateData(tagList);
                        filterLogs();
                    }
                } else {
                    copyTagsResettingSelection(false);
                    // After copying, the tapped copy is toggled and added to or removed from
                    // selectedTags to match its new flag.
                    TagItem n = tagList.get(position);
                    n.selected = !n.selected;
                    int selectedIndex = selectedTags.indexOf(n);
                    if (selectedIndex < 0 && n.selected) {
                        selectedTags.add(n);
                    } else if (selectedIndex >= 0 && !n.selected) {
                        selectedTags.remove(selectedIndex);
                    }
                    sortTagList();
                    diffCallback.updateData(tagList);
                    filterLogs();
                }
            }

            @Override
            public boolean onItemLongClick(int position) {
                return false;
            }
        });
        binding.tagList.setAdapter(tagAdapter);
        // Created only after the adapter is attached, and it must exist before the final
        // updateData call below.
        this.diffCallback = new DiffAdapterCallBack<>(tagAdapter);
        diffCallback.setItemCallback(new DiffUtil.ItemCallback<TagItem>() {
            @Override
            public boolean areContentsTheSame(TagItem oldItem, TagItem newItem) {
                // Same tag means same name ignoring case; contents differ only when the selected
                // flag changed, so a chip redraws just on toggle.
                return oldItem.selected == newItem.selected;
            }

            @Override
            public boolean areItemsTheSame(TagItem oldItem, TagItem newItem) {
                return oldItem.name.equalsIgnoreCase(newItem.name);
            }
        });
        this.diffCallback.updateData(tagList);
    }

    public final void sortTagList() {
        // Orders show-all first, then selected tags, then the rest, each group by name ignoring
        // case: [全部, b, A selected, c] becomes [全部, A, b, c].
        Collections.sort(tagList, (n1, n2) -> {
            if ("全部".equals(n1.name)) return -1;
            if ("全部".equals(n2.name)) return 1;
            if (n1.selected && n2.selected) {
                return n1.name.compareToIgnoreCase(n2.name);
            } else if (n1.selected) {
                return -1;
            } else if (n2.selected) {
                return 1;
            } else {
                return n1.name.compareToIgnoreCase(n2.name);
            }
        });
    }

    public void initWindowParams() {
        windowManager = (WindowManager) AppContextHolder.appContext.getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        // Overlay windows need TYPE_APPLICATION_OVERLAY from API 26; older versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        wmParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so the overlay never takes input focus from the app window beneath it.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.gravity = Gravity.START | Gravity.TOP;
        // The button starts 90 px in from the right edge and 90 px from the top, e.g. x = 990 on a
        // 1080 px screen, and this is also saved as the button position.
        ballX = wmParams.x =  screenWidth - (90);
        ballY = wmParams.y = 90;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

}
