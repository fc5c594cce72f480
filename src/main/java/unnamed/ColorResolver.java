package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resources through the app context: colours, drawables, ids by name.
 */
public final class ColorResolver {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppContextHolder.getContext(), colorRes);
    }

    public static int resolveColor(int colorRes) {
        return getColor(colorRes);
    }

    public static int resolve(int colorRes) {
        return getColor(colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(AppContextHolder.getContext(), drawableRes);
    }

    /** The app's id resource with this name, 0 if none. */
    public static int getId(String name) {
        Context context = AppContextHolder.getContext();
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
