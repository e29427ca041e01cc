// Stand-in for Firebase Storage's FirebaseStorage (firebase-storage is not served): the bucket is
// the local folder named by the system property image.storage.dir (default stubs/storage,
// relative to the working directory).
package storage;

import java.io.File;

public final class ImageStorage {
    private static ImageStorage instance;

    private final File root;

    private ImageStorage(File root) {
        this.root = root;
    }

    /**
     * Needs no initialised FirebaseApp, unlike FirebaseStorage.getInstance, which throws without
     * one.
     */
    public static synchronized ImageStorage getInstance() {
        if (instance == null) {
            instance = new ImageStorage(new File(System.getProperty("image.storage.dir", "stubs/storage")));
        }
        return instance;
    }

    public ImageReference getReference() {
        return new ImageReference(root, "");
    }
}
