// Stand-in: the painter type under the obfuscated name AppUtil uses (SemanticBox's painter); the painters the code
// makes (d1.a_2) are app.painter.Painter objects of this type.
package app.painter;

public interface b_2 {
}
