/*
 * Glide transformation that cuts the centred square out of a bitmap and paints it as a circle,
 * optionally inside a solid ring of borderColor that is borderWidth thick. The output bitmap comes
 * from the bitmapPool field when it holds a matching ARGB_8888 square, and is newly allocated
 * otherwise. Both border settings also go into the disk cache key, so results with different
 * borders are cached apart.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleCrop extends BitmapTransformation {

    public BitmapPool bitmapPool;

    /**
     * 边框宽度
     */
    public int borderWidth = 0;

    /**
     * 边框颜色
     */
    public @ColorInt
    int borderColor = Color.TRANSPARENT;

    public CircleCrop(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    public CircleCrop(BitmapPool pool) {
        super();
        bitmapPool = pool;
    }

    public final Bitmap createCircularBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;
        // The square's side is the shorter edge; for a 200x120 source, size is 120, left is 40 and
        // top is 0.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;

        Bitmap resultBitmap = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (resultBitmap == null) {
            resultBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(
                bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Shifting the shader by -left,-top moves the centred square to the canvas origin; in the
        // 200x120 example the shader moves 40 px left, so source columns 40..159 fill the circle.
        if (left != 0 || top != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-left, -top);
            bitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        if (borderWidth == 0) {
            final float radius = size / 2f;
            canvas.drawCircle(radius, radius, radius, paint);
        } else {
            final float radius = size / 2f;
            // A transparent border colour skips the ring, but the image circle still shrinks by
            // borderWidth, which leaves a clear gap around it.
            if (borderColor != Color.TRANSPARENT) {
                Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                borderPaint.setColor(borderColor);
                canvas.drawCircle(radius, radius, radius, borderPaint);
            }
            /*
             * 绘制内容的 radius 要 borderWidth,
             * 否则绘制的内容会盖住边框的一部分
             * */
            canvas.drawCircle(radius, radius, radius - borderWidth, paint);
        }
        return resultBitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // borderWidth and borderColor are part of the key, so changing either gives a separate
        // cache entry and not an earlier circle.
        messageDigest.update((getClass().getName() + ":" + borderWidth + ":" + borderColor)
                .getBytes(Key.CHARSET));
    }

    @Override
    public Bitmap transform(
            @NonNull BitmapPool pool,
            @NonNull Bitmap toTransform,
            int outWidth,
            int outHeight) {
        // outWidth and outHeight are ignored; the result is always a square whose side is the
        // source's shorter edge.
        return createCircularBitmap(pool, toTransform);
    }
}
