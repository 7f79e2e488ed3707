// Stand-in: the list iterator type the recovered code casts a snapshot list's iterator to.
package n6

interface a_2<T> : MutableListIterator<T> {
    class Of<T>(real: MutableListIterator<T>) : a_2<T>, MutableListIterator<T> by real
}
