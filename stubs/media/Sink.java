// Stand-in for ExoPlayer's Consumer.
package media;

public interface Sink {
    void accept(Object value);
}
