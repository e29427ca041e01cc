// Stand-in for an ExoPlayer extractor.
package packet;

public class PacketInterceptor implements interceptors.Interceptor {
}
