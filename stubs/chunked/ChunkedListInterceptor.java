// Stand-in for an ExoPlayer extractor.
package chunked;

public class ChunkedListInterceptor implements interceptors.Interceptor {
}
