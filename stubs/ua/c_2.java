// Stand-in for an unknown internal handler of a Firebase SDK (ua.c_2 in the obfuscated build).
package ua;

public interface c_2 {
    void a(Object value);
}
