/*
 * Equality and hash use only name, so items differing only in selected count as equal in sets and
 * lists; copy gives a separate object whose selected flag can change without touching the
 * original.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 日志标签（LogFloatView 的标签筛选项），按名称相等。
 */
public class TagItem {
    public final String name;
    public boolean selected;

    public TagItem(String name) {
        this.name = name;
    }

    public TagItem copy() {
        TagItem item = new TagItem(name);
        item.selected = selected;
        return item;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TagItem && Objects.equals(name, ((TagItem) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
