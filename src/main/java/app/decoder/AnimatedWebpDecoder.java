package app.decoder;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import a3.DefaultOnHeaderDecodedListener;

import o3.BitmapUtil;
import o3.ByteBufferUtil;

import s2.Options;
import s2.ResourceDecoder;

import u2.Resource;

import v2.BitmapPool;

/**
 * Decodes animated WebP data into an AnimatedImageDrawable through ImageDecoder. The nested
 * classes adapt stream and ByteBuffer sources to it.
 */
public final class AnimatedWebpDecoder {

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource decode(Object source, int width, int height, Options options) throws IOException {
            // The ImageDecoder source is built from a ByteBuffer, so the whole stream is read into
            // memory before decoding starts.
            ByteBuffer byteBuffer = ByteBufferUtil.fromStream((InputStream) source);
            ImageDecoder.Source decodeSource = ImageDecoder.createSource(byteBuffer);
            return decoder.decode(decodeSource, width, height, options);
        }

        @Override
        public boolean handles(Object source, Options options) throws IOException {
            // Only ANIMATED_WEBP is accepted. Still WebP and other formats are left to other
            // decoders.
            return ImageHeaderParserUtils.getType(decoder.parsers, (InputStream) source, decoder.bitmapPool)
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
            // This is always the same drawable instance, so stopping it in recycle affects every
            // holder of it.
            return drawable;
        }

        @Override
        public int getSize() {
            // Counts two ARGB_8888 frames at the intrinsic size. A 100 x 50 image at 4 bytes per
            // pixel reports 100 * 50 * 4 * 2 = 40,000 bytes.
            return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight()
                    * BitmapUtil.getBitmapByteSize(Bitmap.Config.ARGB_8888)
                    * 2;
        }
    }

    public final List<ImageHeaderParser> parsers;
    public final BitmapPool bitmapPool;

    public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, BitmapPool bitmapPool) {
        this.parsers = parsers;
        this.bitmapPool = bitmapPool;
    }

    public Resource<Drawable> decode(ImageDecoder.Source source, int width, int height, final Options options)
            throws IOException {
        // ImageDecoder returns an AnimatedImageDrawable only for animated input. The listener
        // receives the requested size and options.
        Drawable decoded = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (!(decoded instanceof AnimatedImageDrawable)) {
            // Any other drawable type is reported as an IOException, so the caller sees a failed
            // decode rather than a resource of the wrong type.
            throw new IOException(
                    "Received unexpected drawable type for animated webp, failing: " + decoded);
        }
        return new AnimatedDrawableResource((AnimatedImageDrawable) decoded);
    }
}
