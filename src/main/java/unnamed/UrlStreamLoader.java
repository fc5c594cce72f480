/*
 * Lets Glide load java.net.URL models as InputStreams by delegating to whatever loader Glide has
 * registered for GlideUrl. The nested factory looks that delegate up from the
 * MultiModelLoaderFactory each time it builds a loader.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Adapts URL models to the loader registered for GlideUrl by wrapping each URL, so that loader does the
 * actual fetching.
 */
public class UrlStreamLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<GlideUrl, InputStream> streamLoader;

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull Options options) {
        // Width, height and options pass through unchanged, and the returned load data, including
        // its key, comes entirely from the delegate.
        return streamLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL model) {
        // Accepts every URL; whether it can actually be fetched is left to the delegate loader.
        return true;
    }

    public static class UrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream>{

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlStreamLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
