/*
 * Vertical A–Z letter bar for a pinyin-indexed list. setSourceData computes pinyin and a tag for
 * each entry, sorts the caller's list in place and rebuilds the drawn tags. onDraw spreads the
 * tags over equal cells. A touch maps its y position to a cell, shows that tag in the hint view
 * and scrolls the layout manager to the first entry with that tag. Each setter returns this, and
 * the m-prefixed ones only delegate.
 */
package com.jalvonia.nfgj.ui.widget.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.BaseIndexPinyinBean;
import unnamed.PinyinUtils;

/**
 * 右侧 A-Z 索引栏：给数据源算拼音和分组标签并排序，触摸时提示字母并滚动列表到该分组。
 */
public class IndexBar extends View {
    /**
     * Default tags; # collects entries whose pinyin does not start with a letter.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Tags drawn top to bottom; the list holds the full alphabet until data arrives.
     */
    private final List<String> indexDatas = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private TextView hintTextView;
    private boolean realIndex;
    private LinearLayoutManager layoutManager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cell under the finger, or -1 when not touched. It stops repeated jumps while the finger
     * moves inside one cell.
     */
    private int pressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#FF666666"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        Collections.addAll(indexDatas, LETTERS);
    }

    public IndexBar setSourceData(List<? extends BaseIndexPinyinBean> datas) {
        this.sourceDatas = datas;
        initSourceDatas(datas);
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        return setSourceData(datas);
    }

    public IndexBar setHintTextView(TextView textView) {
        this.hintTextView = textView;
        return this;
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        return setHintTextView(textView);
    }

    /** true：只显示数据里出现的字母。 */
    public IndexBar setRealIndex(boolean realIndex) {
        // Changing the mode rebuilds the tags at once when data is already set; otherwise it
        // applies on the next setSourceData.
        this.realIndex = realIndex;
        if (sourceDatas != null) initSourceDatas(sourceDatas);
        return this;
    }

    public IndexBar setNeedRealIndex(boolean realIndex) {
        return setRealIndex(realIndex);
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        return setLayoutManager(layoutManager);
    }

    private <T extends BaseIndexPinyinBean> void initSourceDatas(List<T> datas) {
        if (datas == null) return;
        for (T bean : datas) {
            // Entries that skip pinyin stay pinned and keep whatever tag they already carry.
            if (bean == null || !bean.isNeedToPinyin()) continue;
            String pinyin = PinyinUtils.toPinyin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            // The tag is the upper-cased first pinyin letter, so zhangsan gives Z. Empty pinyin or
            // a first character outside A–Z, such as a digit, gives #.
            String first = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
            bean.setBaseIndexTag(first.matches("[A-Z]") ? first : "#");
        }
        // 置顶条目在前保持原序，其余按标签（# 最后）再按拼音排序
        Collections.sort(datas, (a, b) -> {
            // Null entries sort last.
            if (a == null || b == null) return a == null ? (b == null ? 0 : 1) : -1;
            boolean topA = !a.isNeedToPinyin(), topB = !b.isNeedToPinyin();
            // Pinned entries come first. Two pinned entries compare as 0, and Collections.sort is
            // stable, so they keep their original order.
            if (topA || topB) return topA == topB ? 0 : (topA ? -1 : 1);
            String tagA = a.getBaseIndexTag(), tagB = b.getBaseIndexTag();
            // Different tags sort alphabetically with # after every letter; equal tags fall back
            // to full pinyin order.
            if (!tagA.equals(tagB)) {
                if ("#".equals(tagA)) return 1;
                if ("#".equals(tagB)) return -1;
                return tagA.compareTo(tagB);
            }
            return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        });
        // Tags are collected in sorted order without duplicates. A pinned entry adds its tag
        // whenever the tag is non-null and new, while other entries add theirs only in real-index
        // mode.
        indexDatas.clear();
        for (T bean : datas) {
            if (bean == null) continue;
            String tag = bean.getBaseIndexTag();
            if (tag != null && (!bean.isNeedToPinyin() || realIndex) && !indexDatas.contains(tag)) {
                indexDatas.add(tag);
            }
        }
        // Outside real-index mode the full alphabet follows the pinned tags, e.g. 常用地区 and then A
        // to #.
        if (!realIndex) {
            Collections.addAll(indexDatas, LETTERS);
        }
        requestLayout();
    }

    private float cellHeight() {
        // Each tag gets an equal share of the padded height, so 540px and 27 tags give 20px cells.
        // Math.max(1, …) avoids dividing by zero when there are no tags.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Math.max(1, indexDatas.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // x is the horizontal center inside the padding, and the center-aligned paint centers each
        // glyph on it.
        float x = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f + getPaddingLeft();
        for (int i = 0; i < indexDatas.size(); i++) {
            // Subtracting half of ascent plus descent from the cell center moves the baseline so
            // each glyph sits vertically centered in its cell.
            float centerY = getPaddingTop() + cell * i + cell / 2;
            String text = indexDatas.get(i);
            // 长标签（如“常用地区”）只画首字
            canvas.drawText(text.length() > 1 ? text.substring(0, 1) : text, x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(Color.parseColor("#39000000"));
                // The row comes from the touch y, so y=45 with 20px cells gives 2, the C tag. The
                // clamp puts drags above or below the bar on the first or last tag. With no tags
                // the clamp yields 0, which the size check then rejects.
                int index = (int) ((event.getY() - getPaddingTop()) / cellHeight());
                index = Math.max(0, Math.min(indexDatas.size() - 1, index));
                if (index != pressedIndex && index >= 0 && index < indexDatas.size()) {
                    pressedIndex = index;
                    onIndexPressed(indexDatas.get(index));
                }
                // Returning true keeps the gesture, so MOVE events keep arriving.
                return true;
            // Up, cancel and any other action reset the background, clear the pressed cell and
            // hide the hint.
            default:
                setBackgroundColor(Color.TRANSPARENT);
                pressedIndex = -1;
                if (hintTextView != null) hintTextView.setVisibility(View.GONE);
                return true;
        }
    }

    /**
     * The hint shows the whole tag, though onDraw draws only its first character.
     */
    private void onIndexPressed(String tag) {
        if (hintTextView != null) {
            hintTextView.setVisibility(View.VISIBLE);
            hintTextView.setText(tag);
        }
        if (layoutManager == null || sourceDatas == null) return;
        // Linear search over the sorted list, where the first match is the top of that group. A
        // tag with no entries leaves the list where it is.
        for (int i = 0; i < sourceDatas.size(); i++) {
            BaseIndexPinyinBean bean = sourceDatas.get(i);
            if (bean != null && tag.equals(bean.getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
