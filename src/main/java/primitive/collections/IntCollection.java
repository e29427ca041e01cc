/*
 * Declares a collection of primitive int values with add, remove, contains, retain, clear and size
 * operations modelled on java.util.Collection. Each bulk form accepts an IntCollection, a boxed
 * Collection or an int array. Elements are visited through Trove's TIntIterator or TIntProcedure.
 */
package primitive.collections;

import gnu.trove.iterator.TIntIterator;

import java.util.Collection;

import gnu.trove.procedure.TIntProcedure;

public interface IntCollection {
    boolean add(int v);

    boolean addAll(IntCollection coll);

    boolean addAll(Collection<? extends Integer> coll);

    boolean addAll(int[] array);

    void clear();

    boolean contains(int v);

    boolean containsAll(IntCollection coll);

    boolean containsAll(Collection<?> coll);

    boolean containsAll(int[] array);

    @Override
    boolean equals(Object obj);

    /**
     * The callback is Trove's TIntProcedure, so elements reach it as primitive ints, and the
     * meaning of the boolean result is up to the implementation.
     */
    boolean forEach(TIntProcedure procedure);

    int getNoEntryValue();

    @Override
    int hashCode();

    boolean isEmpty();

    TIntIterator iterator();

    boolean remove(int v);

    boolean removeAll(IntCollection coll);

    boolean removeAll(Collection<?> coll);

    boolean removeAll(int[] array);

    boolean retainAll(IntCollection coll);

    boolean retainAll(Collection<?> coll);

    boolean retainAll(int[] array);

    int size();

    int[] toArray();

    int[] toArray(int[] array);
}
