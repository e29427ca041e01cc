// Stand-in for firebase-common's LibraryVersionComponent.VersionExtractor.
package versions;

public interface VersionComponent {
    interface Extractor {
        String extract(Object context);
    }
}
