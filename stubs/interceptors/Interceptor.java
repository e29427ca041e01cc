// Stand-in for ExoPlayer's Extractor.
package interceptors;

/**
 * Declares none of the methods of Extractor.
 */
public interface Interceptor {
}
