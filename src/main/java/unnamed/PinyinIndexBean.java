package unnamed;

/**
 * = BaseIndexPinyinBean（城市列表条目的基类名）。
 */
public abstract class PinyinIndexBean extends BaseIndexPinyinBean {
}
