// Stand-in for Trove's TDoubleProcedure (Trove is not in the build): the forEach callback type of
// DoubleCollection.
package procedures;

public interface DoubleProcedure {
}
