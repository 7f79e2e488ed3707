// Stand-in: the ad SDK's one-argument mapping callback under the name the recovered code uses.
package mapping;

public interface Mapper {
    Object apply(Object value);
}
