// Stand-in: Compose's CompositionLocalMap under the readable name IconBadgeButton uses; f0.k1_2 is the value.
package runtime;

public interface LocalsMap {
}
