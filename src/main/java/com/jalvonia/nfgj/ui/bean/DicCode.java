/*
 * One dictionary entry with its id, value, label and type columns; parentId links it to a parent
 * entry.
 */
package com.jalvonia.nfgj.ui.bean;

import java.io.Serializable;

/**
 * 字典项, the entity behind cn.garrevex.greendao.DicCodeDao (same columns).
 */
public class DicCode implements Serializable {
    public Long autoId;
    public String id;
    public String value;
    public String type;
    public String label;
    public String dictType;
    public String parentId;

    public String getLabel() { return label; }

    public String getValue() { return value; }

    /** 第一层级：无上级 */
    public boolean isFirstCate() {
        // Null, empty or "0" all mean top level; any other parentId marks a child entry.
        return parentId == null || parentId.isEmpty() || "0".equals(parentId);
    }
}
