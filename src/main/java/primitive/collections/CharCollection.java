/*
 * Contract for a collection of primitive char values that mirrors java.util.Collection with
 * char-typed overloads for adding, removing, retaining and membership checks. Bulk forms take a
 * CharCollection, a boxed Collection or a char array. Iteration uses Trove's TCharIterator and
 * TCharProcedure.
 */
package primitive.collections;

import gnu.trove.iterator.TCharIterator;

import java.util.Collection;

import gnu.trove.procedure.TCharProcedure;

public interface CharCollection {
    boolean add(char v);

    boolean addAll(CharCollection coll);

    boolean addAll(Collection<? extends Character> coll);

    boolean addAll(char[] array);

    void clear();

    boolean contains(char v);

    boolean containsAll(CharCollection coll);

    boolean containsAll(Collection<?> coll);

    boolean containsAll(char[] array);

    @Override
    boolean equals(Object obj);

    /**
     * Hands elements to a Trove procedure, and the interface leaves the meaning of the boolean
     * result to implementations.
     */
    boolean forEach(TCharProcedure procedure);

    char getNoEntryValue();

    @Override
    int hashCode();

    boolean isEmpty();

    TCharIterator iterator();

    boolean remove(char v);

    boolean removeAll(CharCollection coll);

    boolean removeAll(Collection<?> coll);

    boolean removeAll(char[] array);

    boolean retainAll(CharCollection coll);

    boolean retainAll(Collection<?> coll);

    boolean retainAll(char[] array);

    int size();

    char[] toArray();

    char[] toArray(char[] array);
}
