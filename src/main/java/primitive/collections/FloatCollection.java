/*
 * Contract for a collection of primitive float values with Collection-style single and bulk
 * operations. The bulk operations are overloaded for a FloatCollection, a boxed
 * java.util.Collection and a float array. Iteration is exposed through Trove's TFloatIterator and
 * TFloatProcedure.
 */
package primitive.collections;

import gnu.trove.iterator.TFloatIterator;

import java.util.Collection;

import gnu.trove.procedure.TFloatProcedure;

public interface FloatCollection {
    boolean add(float v);

    boolean addAll(FloatCollection coll);

    boolean addAll(Collection<? extends Float> coll);

    boolean addAll(float[] array);

    void clear();

    boolean contains(float v);

    boolean containsAll(FloatCollection coll);

    boolean containsAll(Collection<?> coll);

    boolean containsAll(float[] array);

    /**
     * Redeclared from Object, and implementations that skip overriding it keep Object's
     * reference-equality behaviour.
     */
    @Override
    boolean equals(Object obj);

    boolean forEach(TFloatProcedure procedure);

    float getNoEntryValue();

    @Override
    int hashCode();

    boolean isEmpty();

    TFloatIterator iterator();

    boolean remove(float v);

    boolean removeAll(FloatCollection coll);

    boolean removeAll(Collection<?> coll);

    boolean removeAll(float[] array);

    boolean retainAll(FloatCollection coll);

    boolean retainAll(Collection<?> coll);

    boolean retainAll(float[] array);

    int size();

    float[] toArray();

    float[] toArray(float[] array);
}
