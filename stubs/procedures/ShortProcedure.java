// Stand-in for Trove's TShortProcedure (Trove is not in the build): the forEach callback type of
// ShortCollection.
package procedures;

public interface ShortProcedure {
}
