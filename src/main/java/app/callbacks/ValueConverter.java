/*
 * Stateless, kind-coded callback offered through shared constants. As a Mapper it returns a
 * database path, whether a cursor has rows, or the first column of a cursor's next row. It also
 * picks interceptors, copies an input stream out and closes it, derives a string from the app's
 * installer package, and parses a JSON item.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.JsonReader;

import basic.BasicInterceptor;
import chunked.ChunkedInterceptor;
import conversion.Converter;
import framed.FramedInterceptor;
import interceptors.Interceptor;
import interceptors.InterceptorFactory;
import json.JsonParsers;
import mapping.Mapper;
import media.Sink;
import sqlite.Database;
import store.EventStore;
import streams.Streams;
import versions.VersionComponent;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Map;

import net.dongliu.requests.body.Part;

public final class ValueConverter implements Mapper, EventStore.Transform, Sink, InterceptorFactory, Converter, VersionComponent.Extractor, JsonParsers.Parser, Part.a_2 {
    public final int kind;
    public static final ValueConverter PATH;
    public static final ValueConverter ROW_COUNT;
    public static final ValueConverter ROW_ID;
    public static final ValueConverter TEXT;
    public static final ValueConverter BYTES;
    public static final ValueConverter STREAM;
    public static final ValueConverter CONTENT;
    public static final ValueConverter SOURCE;
    public static final ValueConverter HEADERS;

    public ValueConverter(final int kind) {
        this.kind = kind;
    }

    static {
        // Kinds 3 and 5 have no constant, so the FramedInterceptor branch is only reached through
        // an instance built with 5.
        PATH = new ValueConverter(0);

        ROW_COUNT = new ValueConverter(1);

        ROW_ID = new ValueConverter(2);

        TEXT = new ValueConverter(4);

        BYTES = new ValueConverter(6);

        STREAM = new ValueConverter(7);

        CONTENT = new ValueConverter(8);

        SOURCE = new ValueConverter(9);

        HEADERS = new ValueConverter(10);
    }

    /**
     * Looks up which package installed this app and returns the empty string when there is none,
     * instead of passing null on.
     */
    @Override
    public String extract(Object context) {
        final String installerPackageName = ((Context) context).getPackageManager().getInstallerPackageName(((Context) context).getPackageName());
        return (installerPackageName == null) ? "" : FirebaseCommonRegistrar.a(installerPackageName);
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                return ((Database) o).getPath();
            }
            case 1: {
                // Returns Boolean true for one or more rows without moving the cursor.
                Cursor cursor = (Cursor) o;
                return cursor.getCount() > 0;
            }
            default: {
                // Reads only the first column of the next row as a Long, or null when no row is
                // left. For example, a cursor holding the single value 42 yields 42L once, then
                // null.
                Cursor cursor = (Cursor) o;
                if (!cursor.moveToNext()) {
                    return null;
                } else {
                    return cursor.getLong(0);
                }
            }
        }
    }

    /**
     * Builds new instances on each call: kind 4 gives BasicInterceptor(0), 5 gives
     * FramedInterceptor(0), and any other kind gives a ChunkedInterceptor.
     */
    public Interceptor[] createInterceptors() {
        switch (this.kind) {
            case 4: {
                return new Interceptor[]{new BasicInterceptor(0)};
            }
            case 5: {
                return new Interceptor[]{new FramedInterceptor(0)};
            }
            default: {
                return new Interceptor[]{new ChunkedInterceptor()};
            }
        }
    }

    /**
     * The URI and map are unused, and all branches defer to createInterceptors.
     */
    @Override
    public Interceptor[] interceptorsFor(Uri o, Map map) {
        switch (this.kind) {
            case 4: {
                return this.createInterceptors();
            }
            case 5: {
                return this.createInterceptors();
            }
            default: {
                return this.createInterceptors();
            }
        }
    }

    @Override
    public void f(Object o, OutputStream outputStream, Charset charset) throws IOException {
        // The caller hands over ownership. The stream is closed after a successful copy and also
        // after a failed one, with any close error kept as suppressed.
        final InputStream inputStream = (InputStream) o;
        try {
            Streams.copy(inputStream, outputStream);
        } catch (final Throwable t) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (final Throwable t2) {
                    t.addSuppressed(t2);
                }
            }
            throw t;
        }
        inputStream.close();
    }

    @Override
    public void accept(Object o) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) o).a();
    }

    @Override
    public Object parse(final JsonReader jsonReader) {
        return JsonParsers.parseItem(jsonReader);
    }
}
