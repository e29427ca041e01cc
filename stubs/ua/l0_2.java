// Stand-in for an unknown internal class of a Firebase SDK (ua.l0_2 in the obfuscated build).
package ua;

public class l0_2 {
    /** A handler that keeps the last value it was given. */
    public static class a_2 implements c_2 {
        public Object value;

        @Override
        public void a(Object value) {
            this.value = value;
        }
    }
}
