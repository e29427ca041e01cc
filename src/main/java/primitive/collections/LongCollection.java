/*
 * Contract for a collection of primitive long values shaped like java.util.Collection, with
 * long-typed single operations and bulk operations taking a LongCollection, a boxed Collection or
 * a long array. Trove's TLongIterator and TLongProcedure provide traversal.
 */
package primitive.collections;

import gnu.trove.iterator.TLongIterator;

import java.util.Collection;

import gnu.trove.procedure.TLongProcedure;

public interface LongCollection {
    boolean add(long v);

    boolean addAll(LongCollection coll);

    boolean addAll(Collection<? extends Long> coll);

    boolean addAll(long[] array);

    void clear();

    boolean contains(long v);

    boolean containsAll(LongCollection coll);

    boolean containsAll(Collection<?> coll);

    boolean containsAll(long[] array);

    /**
     * Redeclared from Object, and a class that does not override it inherits Object's identity
     * comparison.
     */
    @Override
    boolean equals(Object obj);

    boolean forEach(TLongProcedure procedure);

    long getNoEntryValue();

    @Override
    int hashCode();

    boolean isEmpty();

    TLongIterator iterator();

    boolean remove(long v);

    boolean removeAll(LongCollection coll);

    boolean removeAll(Collection<?> coll);

    boolean removeAll(long[] array);

    boolean retainAll(LongCollection coll);

    boolean retainAll(Collection<?> coll);

    boolean retainAll(long[] array);

    int size();

    long[] toArray();

    long[] toArray(long[] array);
}
