/*
 * Describes a dictionary table of code entries to greenDAO. AutoId is the Long primary key on _id,
 * while the String Id is an ordinary column beside Value, Type, Label, DictType and ParentId at
 * ordinals 1 to 6.
 */
package cn.garrevex.greendao;

import org.greenrobot.greendao.Property;

public class DicCodeDao$Properties {
    public static final Property AutoId = new Property(0, Long.class, "autoId", true, "_id");
    public static final Property Id = new Property(1, String.class, "id", false, "ID");
    public static final Property Value = new Property(2, String.class, "value", false, "VALUE");
    public static final Property Type = new Property(3, String.class, "type", false, "TYPE");
    public static final Property Label = new Property(4, String.class, "label", false, "LABEL");
    public static final Property DictType = new Property(5, String.class, "dictType", false, "DICT_TYPE");
    public static final Property ParentId = new Property(6, String.class, "parentId", false, "PARENT_ID");
 }
