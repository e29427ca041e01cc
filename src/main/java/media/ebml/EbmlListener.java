package media.ebml;

/**
 * Reads EBML elements from an input and reports them to an {@link ElementHandler}.
 */
public interface EbmlListener {
}
