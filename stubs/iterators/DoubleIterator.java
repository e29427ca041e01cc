// Stand-in for Trove's TDoubleIterator (Trove is not in the build): the iterator type of DoubleCollection.
package iterators;

public interface DoubleIterator {
}
