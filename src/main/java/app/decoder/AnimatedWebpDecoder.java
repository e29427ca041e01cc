/*
 * Adds animated WebP support to Glide's decoder chain. Two front ends accept an InputStream or a
 * ByteBuffer, answer handles only when the header parsers report ANIMATED_WEBP, and pass an
 * ImageDecoder source to the shared decode. That method returns a resource wrapping the
 * AnimatedImageDrawable. The outer object holds the parsers and array pool that both front ends
 * use.
 */
package app.decoder;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedWebpDecoder {

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource decode(Object source, int width, int height, Options options) throws IOException {
            // The whole stream is copied into a buffer first, because the decoder source is built
            // from that buffer rather than from the stream.
            ByteBuffer byteBuffer = ByteBufferUtil.fromStream((InputStream) source);
            ImageDecoder.Source decodeSource = ImageDecoder.createSource(byteBuffer);
            return decoder.decode(decodeSource, width, height, options);
        }

        @Override
        public boolean handles(Object source, Options options) throws IOException {
            // Reading the header from a stream needs the array pool for scratch bytes; a buffer is
            // inspected directly.
            return ImageHeaderParserUtils.getType(decoder.parsers, (InputStream) source, decoder.arrayPool)
                    == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource decode(Object source, int width, int height, Options options) throws IOException {
            ImageDecoder.Source decodeSource = ImageDecoder.createSource((ByteBuffer) source);
            return decoder.decode(decodeSource, width, height, options);
        }

        @Override
        public boolean handles(Object source, Options options) throws IOException {
            return ImageHeaderParserUtils.getType(decoder.parsers, (ByteBuffer) source)
                    == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }

    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public void recycle() {
            // Stop further decoding and drop the animation callbacks.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }

        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public Object get() {
            return drawable;
        }

        @Override
        public int getSize() {
            // Estimates memory as two full ARGB_8888 frames: 100×100 gives 100 × 100 × 4 × 2 =
            // 80,000 bytes.
            return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight()
                    * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888)
                    * 2;
        }
    }

    /**
     * Header parsers that handles consults to identify the image type.
     */
    public final List<ImageHeaderParser> parsers;
    public final ArrayPool arrayPool;

    public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public Resource<Drawable> decode(ImageDecoder.Source source, int width, int height, final Options options)
            throws IOException {
        // The header listener applies the requested width, height and options while the header is
        // decoded.
        Drawable decoded = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        // A static image decodes to a different drawable type; it is reported as an IOException
        // instead of being wrapped.
        if (!(decoded instanceof AnimatedImageDrawable)) {
            throw new IOException(
                    "Received unexpected drawable type for animated webp, failing: " + decoded);
        }
        return new AnimatedDrawableResource((AnimatedImageDrawable) decoded);
    }
}
