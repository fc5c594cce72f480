/*
 * Builds a dictionary picker in one of two styles: a wheel-style option picker or a plain list
 * dialog. Both call build to lay the codes out as two parallel lists, items and labels, so a
 * picked index maps straight to its DicCode. onPicked then writes the label into the given view
 * and notifies the listener. When firstCateSelectAble is false, a top-level code that has children
 * cannot be chosen.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvonia.nfgj.ui.bean.DicCode;
import com.jalvonia.nfgj.ui.widget.InputItemDownView;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典选择：滚轮或列表对话框，选中后把标签写进 view 并回调。
 */
public class DicPickerHelper {

    /**
     * Receives the chosen code after its label has been written into the view.
     */
    public interface OnDicSelectListener {
        /** dic 为 null 表示选了“全部”。 */
        void onSelect(DicCode dic);
    }

    public static void showDicPicker(Activity activity, List<DicCode> dics, View view, boolean containAll,
                                     boolean hasIndent, boolean firstCateSelectAble, OnDicSelectListener listener) {
        // A null activity shows nothing and never calls the listener.
        if (activity == null) return;
        List<DicCode> items = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        build(dics, containAll, hasIndent, items, labels);
        OptionPickerDialog picker = new OptionPickerDialog(activity);
        picker.setOptions(labels);
        // The picker position indexes items, which build keeps in step with labels.
        picker.setOnOptionPickedListener((position, item) ->
                onPicked(items.get(position), dics, view, firstCateSelectAble, listener));
        picker.show();
    }

    public static void showDicDialog(Activity activity, List<DicCode> dics, View view, boolean containAll,
                                     boolean hasIndent, boolean firstCateSelectAble, OnDicSelectListener listener) {
        if (activity == null) return;
        List<DicCode> items = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        build(dics, containAll, hasIndent, items, labels);
        new AlertDialog.Builder(activity)
                .setItems(labels.toArray(new String[0]), (dialog, which) ->
                        onPicked(items.get(which), dics, view, firstCateSelectAble, listener))
                .show();
    }

    private static boolean isTop(DicCode dic) {
        // A code is top-level when parentId is empty or the string "0". Every other code counts as
        // a child.
        return TextUtils.isEmpty(dic.parentId) || "0".equals(dic.parentId);
    }

    /** 一级项在前，其下级紧随其后（可缩进）；无法归入一级的项排在最后。 */
    private static void build(List<DicCode> dics, boolean containAll, boolean hasIndent,
                              List<DicCode> items, List<String> labels) {
        // The null entry goes first, so with containAll on, index 0 means "全部".
        if (containAll) {
            items.add(null);
            labels.add("全部");
        }
        // With a null list, only the optional "全部" entry is added.
        if (dics == null) return;
        List<DicCode> placed = new ArrayList<>();
        for (DicCode top : dics) {
            if (!isTop(top)) continue;
            items.add(top);
            labels.add(top.label);
            placed.add(top);
            // Only direct children of a top-level code follow it. For example, with A (parent
            // "0"), B (parent A) and C (parent B), the order is A, then B indented, then C
            // unindented at the end, because C's parent is not top-level.
            for (DicCode child : dics) {
                if (!isTop(child) && TextUtils.equals(child.parentId, top.id)) {
                    items.add(child);
                    // The indent is two full-width spaces in front of the label.
                    labels.add(hasIndent ? "　　" + child.label : child.label);
                    placed.add(child);
                }
            }
        }
        // Anything not placed above is appended in its original order. That covers codes with no
        // matching top-level parent and deeper levels.
        for (DicCode dic : dics) {
            if (!placed.contains(dic)) {
                items.add(dic);
                labels.add(dic.label);
            }
        }
    }

    private static void onPicked(DicCode dic, List<DicCode> dics, View view, boolean firstCateSelectAble,
                                 OnDicSelectListener listener) {
        // The click is ignored without updating the view or calling the listener. A non-null dic
        // only comes from a non-null list, so hasChildren always gets one.
        if (dic != null && !firstCateSelectAble && isTop(dic) && hasChildren(dic, dics)) {
            return;
        }
        String label = dic == null ? "全部" : dic.label;
        // InputItemDownView is tested before TextView, so it gets setContent rather than setText.
        // Other view types are left unchanged.
        if (view instanceof InputItemDownView) {
            ((InputItemDownView) view).setContent(label);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(label);
        }
        if (listener != null) {
            listener.onSelect(dic);
        }
    }

    private static boolean hasChildren(DicCode dic, List<DicCode> dics) {
        for (DicCode d : dics) {
            if (!isTop(d) && TextUtils.equals(d.parentId, dic.id)) return true;
        }
        return false;
    }
}
