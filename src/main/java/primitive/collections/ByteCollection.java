/*
 * Declares the contract of a collection of primitive byte values: single-value and bulk add,
 * remove, retain and contains. Bulk inputs may be another ByteCollection, a java.util.Collection
 * of boxed values, or a byte array. Traversal goes through Trove's TByteIterator or a
 * TByteProcedure callback.
 */
package primitive.collections;

import java.util.Collection;

import gnu.trove.iterator.TByteIterator;
import gnu.trove.procedure.TByteProcedure;

public interface ByteCollection {
    boolean add(byte v);

    boolean addAll(ByteCollection coll);

    boolean addAll(Collection<? extends Byte> coll);

    boolean addAll(byte[] array);

    void clear();

    boolean contains(byte v);

    boolean containsAll(ByteCollection coll);

    boolean containsAll(Collection<?> coll);

    boolean containsAll(byte[] array);

    /**
     * Redeclared from Object, and a class that does not override it still inherits Object's
     * identity-based version.
     */
    @Override
    boolean equals(Object obj);

    boolean forEach(TByteProcedure procedure);

    byte getNoEntryValue();

    @Override
    int hashCode();

    boolean isEmpty();

    TByteIterator iterator();

    boolean remove(byte v);

    boolean removeAll(ByteCollection coll);

    boolean removeAll(Collection<?> coll);

    boolean removeAll(byte[] array);

    boolean retainAll(ByteCollection coll);

    boolean retainAll(Collection<?> coll);

    boolean retainAll(byte[] array);

    int size();

    byte[] toArray();

    byte[] toArray(byte[] array);
}
