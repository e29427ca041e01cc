// Stand-in for an ExoPlayer extractor.
package framed;

public class FramedInterceptor implements interceptors.Interceptor {
    public FramedInterceptor(int flags) {
    }
}
