/*
 * Declares operations on a collection of primitive double values, following java.util.Collection.
 * Each bulk operation is overloaded for a DoubleCollection, a java.util.Collection and a double
 * array. Traversal goes through Trove's TDoubleIterator and TDoubleProcedure types.
 */
package primitive.collections;

import gnu.trove.iterator.TDoubleIterator;

import java.util.Collection;

import gnu.trove.procedure.TDoubleProcedure;

public interface DoubleCollection {
    boolean add(double v);

    boolean addAll(DoubleCollection coll);

    /**
     * The adding overload accepts any Collection of Double or its subtypes, while containsAll,
     * removeAll and retainAll accept a Collection of any element type.
     */
    boolean addAll(Collection<? extends Double> coll);

    boolean addAll(double[] array);

    void clear();

    boolean contains(double v);

    boolean containsAll(DoubleCollection coll);

    boolean containsAll(Collection<?> coll);

    boolean containsAll(double[] array);

    @Override
    boolean equals(Object obj);

    boolean forEach(TDoubleProcedure procedure);

    double getNoEntryValue();

    @Override
    int hashCode();

    boolean isEmpty();

    TDoubleIterator iterator();

    boolean remove(double v);

    boolean removeAll(DoubleCollection coll);

    boolean removeAll(Collection<?> coll);

    boolean removeAll(double[] array);

    boolean retainAll(DoubleCollection coll);

    boolean retainAll(Collection<?> coll);

    boolean retainAll(double[] array);

    int size();

    double[] toArray();

    double[] toArray(double[] array);
}
