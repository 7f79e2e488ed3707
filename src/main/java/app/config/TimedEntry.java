/*
 * Common base for entries that expose a start time, such as Tower and Unit.
 */
package app.config;

public abstract class TimedEntry {
    public abstract float getStartTime();
}
