// Stand-in for a type inside an unserved Firebase SDK (ua.l0_2 in the obfuscated build; which SDK is not
// known): MultiSuccessListener's kind 1 casts its nested handler a_2 to ua.c_2. Nothing in the app
// constructs one.
package ua;

public class l0_2 {
   public interface a_2 {
   }
}
