// Stand-in for Trove's TByteProcedure (Trove is not in the build): the forEach callback type of
// ByteCollection.
package procedures;

public interface ByteProcedure {
}
