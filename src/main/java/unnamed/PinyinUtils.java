/*
 * Converts Chinese text to lowercase ASCII pinyin with one lazily created ICU transliterator,
 * shared under the class lock.
 */
package unnamed;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * 汉字转拼音（系统 ICU 的 Han-Latin 转写），失败时返回原文小写。
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    public static synchronized String toPinyin(String text) {
        if (text == null) return "";
        try {
            if (transliterator == null) {
                // The chain turns Han characters into Latin pinyin, strips accents to ASCII, then
                // lowercases; android.icu needs API 24.
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Lower");
            }
            // Spaces between syllables are removed, so a multi-syllable word comes back as one
            // joined string.
            return transliterator.transliterate(text).replace(" ", "");
        } catch (Throwable e) {
            return text.toLowerCase(Locale.ROOT);
        }
    }
}
