// Stand-in for the part writer type of the requests library: marks a writer of request bodies.
package conversion;

public interface Converter {
}
