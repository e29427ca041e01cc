// Stand-in for Trove's TFloatProcedure (Trove is not in the build): the forEach callback type of
// FloatCollection.
package procedures;

public interface FloatProcedure {
}
