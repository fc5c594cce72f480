package unnamed;

/**
 * 图片来源选择回调：0 拍照，1 相册，2 签名，3 录像。
 */
public interface PictureSourceCallback<T> {
    void onAction(T select);
}
