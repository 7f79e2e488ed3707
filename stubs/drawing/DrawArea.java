// Stand-in: Compose's DrawScope under the readable name some app files use (getSize, getDrawContext().getCanvas(),
// fill = drawRect with a default mask); a1.f_2 is the value.
package drawing;

public interface DrawArea {
    long getSize();

    a1.f_2.Context getDrawContext();

    /** drawRect(color) filling the area; mask bits: 1 topLeft, 2 size, 3 alpha, ... */
    static void fill(DrawArea area, long color, long topLeft, int defaults) {
        a1.Fill.rect((a1.f_2) area, color, topLeft, defaults);
    }
}
