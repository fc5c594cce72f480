package unnamed;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Small event bus: post(event) calls, on every registered subscriber, each public one-argument
 * method whose parameter type is exactly the event's class.
 */
public final class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : subscribers) {
            for (Method m : subscriber.getClass().getMethods()) {
                Class<?>[] types = m.getParameterTypes();
                if (types.length == 1 && types[0] == event.getClass()) {
                    try {
                        m.invoke(subscriber, event);
                    } catch (Exception e) {
                        AppLogger.errorWithException("EventBusHelper", "post " + event, e);
                    }
                }
            }
        }
    }
}
