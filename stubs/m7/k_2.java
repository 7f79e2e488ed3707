// Stand-in: kotlinx's upstream flow under the name the recovered code uses; d is collect.
package m7;

public interface k_2 extends l7.d_2 {
}
