// Stand-in for an ExoPlayer extractor.
package framed;

public class FramedInterceptor implements interceptors.Interceptor {
    public final int flags;

    public FramedInterceptor(int flags) {
        this.flags = flags;
    }
}
