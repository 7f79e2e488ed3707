// Stand-in: Compose's Modifier under the readable name some app files give a materialized modifier (ui.Painter);
// r0.l_2 is the value type.
package ui;

public interface Painter extends androidx.compose.ui.Modifier {
}
