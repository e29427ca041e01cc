// Stand-in for Trove's TFloatIterator (Trove is not in the build): the iterator type of FloatCollection.
package iterators;

public interface FloatIterator {
}
