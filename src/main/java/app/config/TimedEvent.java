package app.config;

/**
 * Base for tower and unit placements that begin at a start time.
 */
public abstract class TimedEvent {

    /**
     * Time at which the placement begins. Subclasses return their startTime field.
     */
    public abstract float getStartTime();
}
