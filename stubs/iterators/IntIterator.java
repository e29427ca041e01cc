// Stand-in for Trove's TIntIterator (Trove is not in the build): the iterator type of IntCollection.
package iterators;

public interface IntIterator {
}
