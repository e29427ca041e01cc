// Stand-in for Trove's TLongIterator (Trove is not in the build): the iterator type of LongCollection.
package iterators;

public interface LongIterator {
}
