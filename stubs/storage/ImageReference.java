// Stand-in for Firebase Storage's StorageReference (firebase-storage is not served): a path in
// the ImageStorage stand-in's folder. Equal paths are equal references, so Glide can key its
// caches by them.
package storage;

import java.io.File;

public final class ImageReference {
    private final File root;
    private final String path;

    ImageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public ImageReference child(String childPath) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : childPath.split("/")) {
            if (!segment.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(segment);
            }
        }
        return new ImageReference(root, joined.toString());
    }

    /** The file that holds this reference's bytes. */
    public File getFile() {
        return new File(root, path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageReference && ((ImageReference) other).getFile().equals(getFile());
    }

    @Override
    public int hashCode() {
        return getFile().hashCode();
    }

    @Override
    public String toString() {
        // Firebase's StorageReference puts the bucket before the path; this gives only a slash and
        // the path.
        return "/" + path;
    }
}
