/*
 * Chooses the edge that AnimationHelper's expand and collapse move from or toward.
 */
package unnamed;

/**
 * 展开/收起动画方向。
 */
public enum AnimDirection {
    TOP_TO_BOTTOM, BOTTOM_TO_TOP
}
