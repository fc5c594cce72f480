/*
 * Reflection helpers for fields that may be private: getField finds the Field and makes it
 * accessible, and the accessors accept that possibly-null Field and swallow every failure,
 * returning null or the caller's default instead.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * Reflection on (private) fields; failures give null or the default.
 */
public final class ReflectUtils {

    /** The declared field of clazz or a superclass, made accessible. */
    public static Field getField(Class<?> clazz, String name) {
        // Walks up the class chain because getDeclaredField sees only the exact class; a field in
        // a subclass hides one of the same name higher up, and null comes back when no class
        // declares it.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    public static int getIntField(Field field, Object target, int defaultValue) {
        try {
            return field == null ? defaultValue : field.getInt(target);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static void setIntField(Field field, Object target, int value) {
        try {
            if (field != null) {
                field.setInt(target, value);
            }
        } catch (Exception ignored) {
        }
    }

    public static Object getFieldValue(Field field, Object target) {
        try {
            return field == null ? null : field.get(target);
        } catch (Exception e) {
            return null;
        }
    }
}
