package app.text;

/**
 * A rectangle of text lines: x from startX (inclusive) to endX (exclusive), y likewise.
 */
public final class RangeItem {
    public final int startX;
    public final int endX;
    public final int startY;
    public final int endY;

    public RangeItem(int startX, int endX, int startY, int endY) {
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }
}
