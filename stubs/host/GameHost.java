// Stand-in: the host interface MainActivity implements; the recovered code calls none of its members.
package host;

public interface GameHost {
}
