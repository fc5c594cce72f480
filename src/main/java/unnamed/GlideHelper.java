/*
 * Holds shared Glide request options and static helpers that load images into ImageViews with
 * placeholder and error drawables. Avatar and banner options turn images into circles through
 * CircleCrop, and the rounded options use 8 px corners. The one-off helpers build fresh options on
 * each call, and most of them skip the disk cache.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jalvonia.nfgj.MyApplication;
import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.http.bean.FileInfo;

import java.util.List;

public class GlideHelper {

    /**
     * bitmapTransform replaces the transformation that centerCrop() registered, which is why
     * CenterCrop is repeated inside the MultiTransformation ahead of CircleCrop;
     * DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
     */
    public static final RequestOptions avatarOptions
            = new RequestOptions().placeholder(2131099728).centerCrop().bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CircleCrop(MyApplication.getAppContext()))).error(2131100017).diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * Same layout as avatarOptions, but RoundedCorners rounds the corners with an 8 px radius
     * after the centre crop, instead of cutting a circle.
     */
    public static final RequestOptions roundedOptions
            = new RequestOptions().placeholder(R.drawable.no_avatar_1).centerCrop().bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8))).error(R.drawable.no_avatar_1).diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * transform here replaces the CenterCrop that centerCrop() registered, so CircleCrop is the
     * only transformation applied to the bitmap.
     */
    public static final RequestOptions bannerOptions
            = new RequestOptions().placeholder(2131099728).error(2131099728).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop(AppContextHolder.context));

    /**
     * Nothing goes into the disk cache, so each call decodes the given array again unless the
     * memory cache still holds the result.
     */
    public static void loadBytes(Context context, byte[] bytes, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_avatar_1);
        options.error(R.drawable.no_avatar_1);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(bytes).apply(options).into(imageView);
    }

    public static void loadUrl(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_avatar_1);
        options.error(R.drawable.no_avatar_1);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadWithFade(String url, ImageView imageView) {
        RequestOptions requestOptions
                = new RequestOptions().placeholder(2131099728).error(2131099728).centerInside().diskCacheStrategy(DiskCacheStrategy.ALL);

        // Cross-fades from the placeholder to the loaded image over 300 ms, and centerInside keeps
        // the whole image visible.
        Glide.with(imageView.getContext()).load(url)
                .apply(requestOptions)
                .transition(new DrawableTransitionOptions().crossFade(300)) // Glide圖片轉場漸變屬性
                .into(imageView);
    }

    /**
     * Loads the url of the first entry whose flag matches; with an empty list or no match, nothing
     * is requested and the view keeps what it shows.
     */
    public static void loadFlaggedImage(int flag, List<FileInfo> fileInfoList, ImageView imageView) {
        if (!fileInfoList.isEmpty()) {
            for (int i = 0; i < fileInfoList.size(); i++) {
                if (flag == fileInfoList.get(i).flag) {
                    loadWithFade(fileInfoList.get(i).url, imageView);
                    return;
                }
            }
        }
    }

    public static void loadRounded(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        // The corner radius here is 10 px, unlike the 8 px in roundedOptions, and results are not
        // cached on disk.
        options.transform(new RoundedCorners(10));
        options.placeholder(2131623968);
        options.error(2131623968);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

}
