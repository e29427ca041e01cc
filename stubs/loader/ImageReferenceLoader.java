// Stand-in for FirebaseUI-Storage's FirebaseImageLoader (not served): a Glide ModelLoader that
// opens the file behind an ImageReference of the ImageStorage stand-in.
package loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import storage.ImageReference;

public final class ImageReferenceLoader implements ModelLoader<ImageReference, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(ImageReference reference, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(reference), new FileFetcher(reference));
    }

    @Override
    public boolean handles(ImageReference reference) {
        return true;
    }

    public static final class Factory implements ModelLoaderFactory<ImageReference, InputStream> {

        @Override
        public ModelLoader<ImageReference, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ImageReferenceLoader();
        }

        @Override
        public void teardown() {
        }
    }

    private static final class FileFetcher implements DataFetcher<InputStream> {
        private final ImageReference reference;
        private InputStream stream;

        FileFetcher(ImageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                // Opens a local file, where FirebaseImageLoader streams from Cloud Storage, and a
                // missing file reaches onLoadFailed.
                stream = new FileInputStream(reference.getFile());
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // Nothing is left to release.
                }
            }
        }

        /**
         * Does nothing, where FirebaseImageLoader cancels its download.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        /**
         * Reports LOCAL here, where FirebaseImageLoader reports REMOTE.
         */
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
