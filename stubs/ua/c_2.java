// Stand-in for a handler inside an unserved Firebase SDK (ua.c_2 in the obfuscated build; which SDK is
// not known): MultiSuccessListener's kind 1 calls a(null) on it.
package ua;

public interface c_2 {
   void a(Object result);
}
