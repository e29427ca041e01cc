// Stand-in for Trove's TLongProcedure (Trove is not in the build): the forEach callback type of
// LongCollection.
package procedures;

public interface LongProcedure {
}
