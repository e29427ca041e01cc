// Stand-in for Trove's TShortIterator (Trove is not in the build): the iterator type of ShortCollection.
package iterators;

public interface ShortIterator {
}
