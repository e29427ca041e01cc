/*
 * Stateless, kind-coded callback whose constants are shared instances. Kind 0 reads database
 * state. Kind 1 lists the distinct transport contexts that still have events by passing the cursor
 * to EntryMapper.EVENT_ROWS. Other kinds report whether a cursor has another row. The remaining
 * methods serve interceptor lists, stream copying and JSON record parsing.
 */
package app.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.JsonReader;

import chunked.ChunkedListInterceptor;
import conversion.Converter;
import interceptors.Interceptor;
import interceptors.InterceptorFactory;
import json.JsonParsers;
import mapping.Mapper;
import media.ListenerHub;
import media.ResponseHolder;
import packet.PacketInterceptor;
import segmented.SegmentedInterceptor;
import sources.StreamSupplier;
import sqlite.Database;
import store.EventStore;
import streams.Streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Map;

import net.dongliu.requests.body.Part;

import player.PlayerView;

public final class StreamHandler implements Mapper, EventStore.Transform, ListenerHub.FinishedEvent, Converter, InterceptorFactory, JsonParsers.Parser, Part.a_2 {
    public final int kind;

    public static final StreamHandler BASIC = new StreamHandler(0);

    /**
     * No constant uses kind 1, so the context query in apply is only reached through a
     * StreamHandler built with 1.
     */
    public static final StreamHandler CONTEXT_ROWS = new StreamHandler(2);

    public static final StreamHandler SOURCE = new StreamHandler(3);

    public static final StreamHandler STREAM = new StreamHandler(5);

    public static final StreamHandler ARCHIVE = new StreamHandler(6);

    public static final StreamHandler SOURCE_LIST = new StreamHandler(7);

    public static final StreamHandler PAYLOAD = new StreamHandler(8);

    public static final StreamHandler TOKEN = new StreamHandler(9);

    public static final StreamHandler BATCH = new StreamHandler(10);

    public static final StreamHandler FLAG = new StreamHandler(11);

    public StreamHandler(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                return ((Database) o).readState();
            }
            case 1: {
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
                // The selected columns line up with EVENT_ROWS: _id lands in column 0, which it
                // skips, and backend_name, priority and extras land in columns 1 to 3. distinct
                // keeps a context that has many events to one row.
                return EventStore.withCursor(sqLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), EntryMapper.EVENT_ROWS);
            }
            default: {
                final Cursor cursor = (Cursor) o;
                // Advances the cursor and returns a Boolean that is true while a row was reached,
                // so on an empty cursor the first call gives false.
                return cursor.moveToNext();
            }
        }
    }

    /**
     * Builds new interceptor instances on each call: kind 5 gives none, 6 one segmented, 7 one
     * chunked-list, and every other kind one packet interceptor.
     */
    public Interceptor[] createInterceptors() {
        switch (this.kind) {
            case 5: {
                return new Interceptor[0];
            }
            case 6: {
                return new Interceptor[]{new SegmentedInterceptor()};
            }
            case 7: {
                return new Interceptor[]{new ChunkedListInterceptor()};
            }
            default: {
                return new Interceptor[]{new PacketInterceptor()};
            }
        }
    }

    /**
     * The URI and header map are ignored, and every branch returns the same as createInterceptors.
     */
    @Override
    public Interceptor[] interceptorsFor(Uri o, Map map) {
        switch (this.kind) {
            case 5: {
                return this.createInterceptors();
            }
            case 6: {
                return this.createInterceptors();
            }
            case 7: {
                return this.createInterceptors();
            }
            default: {
                return this.createInterceptors();
            }
        }
    }

    @Override
    public void f(final Object o, final OutputStream outputStream, Charset charset) throws IOException {
        // The supplied stream is closed on both paths. If closing after a failed copy also fails,
        // that error is attached as suppressed and the copy failure is rethrown.
        final InputStream value = ((StreamSupplier) o).get();
        try {
            Streams.copy(value, outputStream);
        } catch (final Throwable t) {
            if (value != null) {
                try {
                    value.close();
                } catch (final Throwable t2) {
                    t.addSuppressed(t2);
                }
            }
            throw t;
        }
        value.close();
    }

    @Override
    public void onFinished(Object o, ResponseHolder responseHolder) {
        final PlayerView playerView = (PlayerView) o;
    }

    @Override
    public Object parse(final JsonReader jsonReader) {
        return JsonParsers.parseRecord(jsonReader);
    }
}
