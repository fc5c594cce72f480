package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

/**
 * Adapts URL models to the loader registered for bn by wrapping each URL, so that loader does the
 * actual fetching.
 */
public class UrlStreamLoader implements vv<URL, InputStream> {

    public final vv<bn, InputStream> streamLoader;

    public UrlStreamLoader(vv<bn, InputStream> streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public a<InputStream> b(@NonNull URL url, int width, int height, @NonNull r40 options) {
        return streamLoader.b(new bn(url), width, height, options);
    }

    @Override
    public boolean a(@NonNull URL model) {
        return true;
    }

    public static class UrlStreamLoaderFactory implements wv<URL, InputStream>{

        @NonNull
        @Override
        public vv<URL, InputStream> d(dw ddw) {
            return new UrlStreamLoader(ddw.d(bn.class, InputStream.class));
        }
    }
}
