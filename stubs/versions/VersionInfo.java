// Stand-in for firebase-common's LibraryVersionComponent.VersionExtractor.
package versions;

public interface VersionInfo {
    interface Source {
        String getTargetSdkVersion(Object context);
    }
}
