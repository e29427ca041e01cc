// Stand-in for ExoPlayer's Extractor.
package extraction;

/**
 * Declares none of the methods of Extractor.
 */
public interface Handler {
}
