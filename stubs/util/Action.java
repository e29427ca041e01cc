// Stand-in for ExoPlayer's Consumer.
package util;

public interface Action {
    void accept(Object value);
}
