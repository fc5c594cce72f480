/*
 * Supplies an optional map from skin attribute names to integer values.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

public interface DefaultSkinAttrProvider {
    @Nullable SimpleArrayMap<String, Integer> getDefaultSkinAttrs();
}
