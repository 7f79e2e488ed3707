// Stand-in: the UMP consent SDK's result listener; it is the consumer t2.c_2.
package app.concurrent;

public interface ActionListener extends t2.c_2 {
}
