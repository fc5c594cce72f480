package unnamed;

/**
 * Glide's ModelLoaderFactory; teardown has nothing to release here.
 */
public interface ModelLoaderFactory<T, Y> extends com.bumptech.glide.load.model.ModelLoaderFactory<T, Y> {
    @Override
    default void teardown() {
    }
}
