// Stand-in for Trove's TCharProcedure (Trove is not in the build): the forEach callback type of
// CharCollection.
package procedures;

public interface CharProcedure {
}
