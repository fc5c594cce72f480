/*
 * A class annotation, kept at runtime and inherited by subclasses, that picks an event bus mode
 * from EventBusType, NONE by default, so it can be read by reflection on a class or its
 * subclasses.
 */
package com.garrevex.common.ui.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface EventBusSubscribe {
    /**
     * eventbus类型
     */
    EventBusType eventBusType() default EventBusType.NONE;

    /**
     * eventbus类型
     */
    enum EventBusType {
        NONE(1),
        WHOLE(2),
        VIEW(3),
        VISIBLE(4),
        FOCUS(5);
        public final int value;

        EventBusType(int value) {
            this.value = value;
        }
    }
}
