// Stand-in for an ExoPlayer extractor.
package segmented;

public class SegmentedInterceptor implements interceptors.Interceptor {
}
