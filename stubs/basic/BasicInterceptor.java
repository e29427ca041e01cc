// Stand-in for an ExoPlayer extractor.
package basic;

public class BasicInterceptor implements interceptors.Interceptor {
    public final int flags;

    public BasicInterceptor(int flags) {
        this.flags = flags;
    }
}
