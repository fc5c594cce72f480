/*
 * Mutable holder for an icon drawable with its size, plus a text with gravity, typeface, padding
 * and visibility.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class IconTextSpec {
    public int width;
    public int height;

    public Drawable drawable;

    public CharSequence text;
    public int gravity;

    public Typeface typeface;

    // 文字间距
    public int padding;

    public boolean visible;
}
