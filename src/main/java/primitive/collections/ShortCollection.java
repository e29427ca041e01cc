/*
 * Declares the operations of a collection of primitive short values, modelled on
 * java.util.Collection. Bulk add, contains, remove and retain each accept a ShortCollection, a
 * boxed Collection or a short array. Traversal uses Trove's TShortIterator and TShortProcedure.
 */
package primitive.collections;

import gnu.trove.iterator.TShortIterator;

import java.util.Collection;

import gnu.trove.procedure.TShortProcedure;

public interface ShortCollection {
    boolean add(short v);

    boolean addAll(ShortCollection coll);

    boolean addAll(Collection<? extends Short> coll);

    boolean addAll(short[] array);

    void clear();

    boolean contains(short v);

    boolean containsAll(ShortCollection coll);

    boolean containsAll(Collection<?> coll);

    boolean containsAll(short[] array);

    @Override
    boolean equals(Object obj);

    boolean forEach(TShortProcedure procedure);

    short getNoEntryValue();

    @Override
    int hashCode();

    boolean isEmpty();

    /**
     * Returns Trove's TShortIterator rather than java.util.Iterator, so the interface does not
     * plug into for-each loops.
     */
    TShortIterator iterator();

    boolean remove(short v);

    boolean removeAll(ShortCollection coll);

    boolean removeAll(Collection<?> coll);

    boolean removeAll(short[] array);

    boolean retainAll(ShortCollection coll);

    boolean retainAll(Collection<?> coll);

    boolean retainAll(short[] array);

    int size();

    short[] toArray();

    short[] toArray(short[] array);
}
