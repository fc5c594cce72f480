/*
 * Base for list entries grouped by a pinyin index. Subclasses supply the source text, and the tag
 * and pinyin fields are filled in through the setters.
 */
package unnamed;

/**
 * 可按拼音索引的条目：getTarget() 为索引原文，baseIndexTag 为分组标签（首字母或自定义标题）。
 */
public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;
    private String baseIndexPinyin;

    public abstract String getTarget();

    /** 是否需要转拼音（置顶条目不需要，标签自定）。 */
    public boolean isNeedToPinyin() {
        return true;
    }

    /** 是否显示悬停标题。 */
    public boolean isShowSuspension() {
        return true;
    }

    /**
     * The suspension header shows the same group tag that getBaseIndexTag returns.
     */
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
