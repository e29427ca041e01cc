// Stand-in for Trove's TIntProcedure (Trove is not in the build): the forEach callback type of
// IntCollection.
package procedures;

public interface IntProcedure {
}
