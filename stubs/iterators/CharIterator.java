// Stand-in for Trove's TCharIterator (Trove is not in the build): the iterator type of CharCollection.
package iterators;

public interface CharIterator {
}
