/*
 * Stateless callback whose kind code decides what each interface method does; shared instances are
 * exposed as constants. Its Mapper branch reads a mode from a database, executes a statement,
 * wraps a timeout cause in a SynchronizationException, or turns cursor rows into transport routes.
 * The other methods rank codecs by name, copy a file into a stream, hand a cached ad entry to a
 * task handler and parse a JSON entry.
 */
package app.callbacks;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import conversion.Converter;
import json.JsonParsers;
import mapping.Mapper;
import media.Platform;
import priority.PriorityCodes;
import sqlite.Database;
import sqlite.Statement;
import store.EventStore;
import streams.Streams;
import transport.Route;
import transport.RouteImpl;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

import net.dongliu.requests.body.Part;

import queue.AdCache;
import queue.TaskHandler;
import queue.TaskQueue;

public final class EntryMapper implements Mapper, EventStore.Transform, Converter, MediaCodecUtil.f_2, JsonParsers.Parser, TaskQueue.TaskQueueListener, Part.a_2 {
    public final int kind;

    /**
     * Every kind other than 0, 1 and 2 takes apply's row-reading branch, so EVENT_ROWS and the
     * higher-numbered constants behave alike there.
     */
    public static final EntryMapper OPTIONS_READER = new EntryMapper(0);
    public static final EntryMapper KEY = new EntryMapper(1);
    public static final EntryMapper DB_ERROR = new EntryMapper(2);
    public static final EntryMapper EVENT_ROWS = new EntryMapper(3);
    public static final EntryMapper COLLECTION = new EntryMapper(6);
    public static final EntryMapper SIGNED = new EntryMapper(7);
    public static final EntryMapper TEXT = new EntryMapper(8);
    public static final EntryMapper JSON_TARGET = new EntryMapper(10);
    public static final EntryMapper FILE_SOURCE = new EntryMapper(11);

    public EntryMapper(final int kind) {
        this.kind = kind;
    }

    /**
     * Ranks a codec by name. Names starting with OMX.google or c2.android score 1,
     * OMX.MTK.AUDIO.DECODER.RAW scores -1 below SDK 26, and anything else scores 0. For example,
     * c2.android.aac.decoder gives 1, while the MTK decoder gives -1 on SDK 25 and 0 on SDK 26.
     */
    @Override
    public int a(Object o) {
        final com.google.android.exoplayer2.mediacodec.c_2 codecInfo = (com.google.android.exoplayer2.mediacodec.c_2) o;
        final String name = codecInfo.a;
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            return (Platform.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
        } else {
            return 1;
        }
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                return ((Database) o).readMode();
            }
            case 1: {
                return ((Statement) o).execute();
            }
            case 2: {
                // This kind always throws, so callers never get a return value, and the given
                // Throwable is kept as the cause.
                final Throwable t = (Throwable) o;
                throw new SynchronizationException("Timed out while trying to open db.", t);
            }
            default: {
                // Column 0 is skipped. Each row must carry the backend name, priority code and
                // Base64 extras in columns 1 to 3, which is the layout StreamHandler's
                // transport-context query selects.
                final Cursor cursor = (Cursor) o;
                final ArrayList<Object> list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    final Route.Builder builder = Route.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityCodes.fromCode(cursor.getInt(2)));
                    final String extras = cursor.getString(3);
                    // NULL extras stay null instead of being decoded.
                    final byte[] bytes = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                    // Relies on Route.builder() returning a RouteImpl.Builder, otherwise the cast
                    // throws ClassCastException.
                    final RouteImpl.Builder implBuilder = (RouteImpl.Builder) builder;
                    implBuilder.extras = bytes;
                    list.add(implBuilder.build());
                }
                return list;
            }
        }
    }

    @Override
    public void f(final Object o, final OutputStream outputStream, Charset charset) throws IOException {
        // try-with-resources closes the file even when the copy fails, and the charset is unused
        // because bytes are copied as they are.
        try (final InputStream value = new FileInputStream((File) o)) {
            Streams.copy(value, outputStream);
        }
    }

    @Override
    public void dispatch(Object o, Object o2) {
        ((TaskHandler) o).handle((AdCache.AdCacheEntry) o2);
    }

    @Override
    public Object parse(final JsonReader jsonReader) throws IOException {
        return JsonParsers.parseEntry(jsonReader);
    }
}
