package primitive.collections;

import iterators.DoubleIterator;

import java.util.Collection;

import procedures.DoubleProcedure;

/**
 * Primitive counterpart of java.util.Collection for double values, so elements are passed without
 * boxing. Each bulk operation accepts another DoubleCollection, a boxed Collection or a plain
 * double array.
 */
public interface DoubleCollection {
    boolean add(double v);

    boolean addAll(DoubleCollection coll);

    boolean addAll(Collection<? extends Double> coll);

    boolean addAll(double[] array);

    void clear();

    boolean contains(double v);

    boolean containsAll(DoubleCollection coll);

    boolean containsAll(Collection<?> coll);

    boolean containsAll(double[] array);

    @Override
    boolean equals(Object obj);

    boolean forEach(DoubleProcedure procedure);

    double getNoEntryValue();

    @Override
    int hashCode();

    boolean isEmpty();

    DoubleIterator iterator();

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
