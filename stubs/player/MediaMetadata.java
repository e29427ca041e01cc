// Stand-in for ExoPlayer's MediaMetadata.
package player;

/**
 * Has none of the fields, such as title, that ExoPlayer's MediaMetadata has.
 */
public class MediaMetadata {
}
