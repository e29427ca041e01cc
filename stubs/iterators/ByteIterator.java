// Stand-in for Trove's TByteIterator (Trove is not in the build): the iterator type of ByteCollection.
package iterators;

public interface ByteIterator {
}
