// Stand-in for an ExoPlayer extractor.
package chunked;

public class ChunkedInterceptor implements interceptors.Interceptor {
}
