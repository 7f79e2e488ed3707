// Stand-in: the ComposeUiNode factory under the readable name IconBadgeButton uses; p1.j_2 is the value type.
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
