// Stand-in: Compose's LayoutWeightElement (weight in a Row or Column, filling its share) under the name HireTrailPanel
// imports; the real class now also takes a fill flag.
package layout;

public class LayoutWeightElement extends r0.l_2 {
    public LayoutWeightElement(float weight) {
        super(new androidx.compose.foundation.layout.LayoutWeightElement(weight, true));
    }
}
