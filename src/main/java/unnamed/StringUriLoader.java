/*
 * Glide model loader that turns string models into Uris and hands them to a Uri loader for the
 * same data type. Absolute paths and strings without a scheme become file Uris; everything else is
 * parsed as given. The nested factories each build one instance per data type, wrapping the Uri
 * loader the multi-factory has registered for it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;
import java.io.InputStream;

/**
 * Loads images for String models by converting to an Uri and then delegating to another {@link
 * ModelLoader} that handles Uris.
 */
public class StringUriLoader<Data> implements ModelLoader<String, Data> {
    public final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Nullable
    public static Uri parseUri(String model) {
        Uri uri;
        // Null or empty models give no Uri, which buildLoadData turns into a null LoadData.
        if (TextUtils.isEmpty(model)) {
            return null;
        }

        // A leading slash marks an absolute path: "/sdcard/a.jpg" becomes a file: Uri and is not
        // parsed as a relative Uri.
        uri = model.charAt(0) == '/' ? getFileUri(model) : Uri.parse(model);

        String scheme = uri.getScheme();
        if (scheme == null) {
            uri = getFileUri(model);
        }

        return uri;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
        Uri uri = parseUri(model);
        // Returning null tells Glide that this loader cannot serve the model, so other registered
        // loaders can try it.
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    public static Uri getFileUri(String path) {
        return Uri.fromFile(new File(path));
    }

    @Override
    public boolean handles(@NonNull String model) {
        // Claims every string; the real check happens in buildLoadData, which can still decline.
        return true;
    }

    /**
     * Factory for producing {@link InputStream} based StringLoaders from {@link Uri} based loaders.
     */
    public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {

        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Wraps whichever Uri-to-InputStream loader Glide has registered.
            return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    /**
     * Factory for producing {@link ParcelFileDescriptor} based StringLoaders from {@link Uri} based
     * loaders.
     */
    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<String, ParcelFileDescriptor> {

        @NonNull
        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(
                @NonNull MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(
                    multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

    }

    /**
     * Factory for producing {@link AssetFileDescriptor} based StringLoaders from {@link Uri} based
     * loaders.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<String, AssetFileDescriptor> {

        @NonNull
        @Override
        public ModelLoader<String, AssetFileDescriptor> build(
                @NonNull MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(
                    multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }

    }
}
