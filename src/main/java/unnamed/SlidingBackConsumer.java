package unnamed;

/**
 * SmartSwipe sliding-back consumer of an activity (see SwipeHelper).
 */
public class SlidingBackConsumer {
    private final boolean translucent;

    public SlidingBackConsumer(boolean translucent) {
        this.translucent = translucent;
    }

    public boolean isTranslucent() {
        return translucent;
    }
}
