// Stand-in: a ComposeUiNode property setter under the readable name MainActivity uses; p1.d_2 is the value type.
package nodes;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
