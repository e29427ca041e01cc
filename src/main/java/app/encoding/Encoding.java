/*
 * Immutable value type around a non-null encoding name; equality, hashing and text form all depend
 * on that name alone.
 */
package app.encoding;

import java.util.Objects;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) other).name);
    }

    public int hashCode() {
        // XOR with a fixed constant keeps equal names giving equal hashes, which matches equals.
        return 1000003 ^ this.name.hashCode();
    }

    public String toString() {
        // For the name utf-8 this returns Encoding{name="utf-8"}.
        return new StringBuilder("Encoding{name=\"").append(this.name).append("\"}").toString();
    }
}
