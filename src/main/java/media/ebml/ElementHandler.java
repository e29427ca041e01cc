package media.ebml;

/**
 * Receives the elements that an {@link EbmlListener} reads.
 */
public interface ElementHandler {
}
