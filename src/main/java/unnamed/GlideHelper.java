package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvonia.nfgj.MyApplication;
import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.http.bean.FileInfo;

import java.util.List;

public class GlideHelper {

    /**
     * Shared option sets are built once at class load. CircleCrop takes the application context,
     * so these statics hold no activity.
     */
    public static final RequestOptions avatarOptions
            = new RequestOptions().V(2131099728).bitmapTransform(new CircleCrop(MyApplication.getAppContext())).i(2131100017).c().g(ae.a);

    public static final RequestOptions roundedOptions
            = new RequestOptions().V(R.drawable.no_avatar_1).bitmapTransform(new vc0(8)).i(R.drawable.no_avatar_1).c().g(ae.a);

    public static final RequestOptions bannerOptions
            = new RequestOptions().V(2131099728).i(2131099728).c().g(ae.a).g0(new CircleCrop(AppContextHolder.context));

    /**
     * Each call builds fresh options, so the shared static option sets are never modified.
     */
    public static void loadBytes(Context context, byte[] bytes, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.V(R.drawable.no_avatar_1);
        options.i(R.drawable.no_avatar_1);
        options.g(ae.b);
        Glide.with(context).load(bytes).apply(options).into(imageView);
    }

    public static void loadUrl(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.V(R.drawable.no_avatar_1);
        options.i(R.drawable.no_avatar_1);
        options.g(ae.b);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadWithFade(String url, ImageView imageView) {
        RequestOptions requestOptions
                = new RequestOptions().V(2131099728).i(2131099728).d().g(ae.a);

        // The request is bound through the image view's own context.
        Glide.with(imageView.getContext()).load(url)
                .apply(requestOptions)
                .transition(new sf().e(300)) // Glide圖片轉場漸變屬性
                .into(imageView);
    }

    /**
     * Loads the first entry whose flag matches. With no match or an empty list the view is left
     * unchanged, and a null list throws.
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
        options.c();
        options.g0(new vc0(10));
        options.V(2131623968);
        options.i(2131623968);
        options.g(ae.b);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

}
