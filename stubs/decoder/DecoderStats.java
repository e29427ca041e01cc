// Stand-in for ExoPlayer's DecoderCounters.
package decoder;

/**
 * Has none of the counter fields of DecoderCounters.
 */
public class DecoderStats {
}
