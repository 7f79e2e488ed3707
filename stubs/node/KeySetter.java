// Stand-in: a ComposeUiNode property setter under the readable name IconBadgeButton uses; p1.d_2 is the value type.
package node;

public interface KeySetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
