// Stand-in for an ExoPlayer extractor.
package basic;

public class BasicInterceptor implements interceptors.Interceptor {
    public BasicInterceptor(int flags) {
    }
}
