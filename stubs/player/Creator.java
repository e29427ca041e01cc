// Stand-in for ExoPlayer's ExtractorsFactory.
package player;

/**
 * Declares no createExtractors, unlike ExoPlayer's ExtractorsFactory.
 */
public interface Creator {
}
