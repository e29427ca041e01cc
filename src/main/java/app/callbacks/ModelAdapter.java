/*
 * Bundles unrelated callbacks into one class whose kind field, set once at construction, selects
 * how apply and buildHandlers behave; the static instances fix those kinds. It also reads an app's
 * target SDK version from a Context. It parses a JSON object with name, importance and frames into
 * a report model and fails if any of the three is absent.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class ModelAdapter
        implements functions.Mapper,
        eventstore.EventDatabase.Step,
        player.Creator,
        extraction.HandlerFactory,
        versions.VersionInfo.Source,
        reports.ReportJson.ObjectReader {

    public static final ModelAdapter INSTANCE_ZERO = new ModelAdapter(0);
    public static final ModelAdapter INSTANCE_TWO = new ModelAdapter(2);
    public static final ModelAdapter INSTANCE_FOUR = new ModelAdapter(4);
    public static final ModelAdapter INSTANCE_FIVE = new ModelAdapter(5);
    public static final ModelAdapter INSTANCE_SIX = new ModelAdapter(6);
    public static final ModelAdapter INSTANCE_SEVEN = new ModelAdapter(7);

    public final int kind;

    public ModelAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getTargetSdkVersion(Object object) {
        ApplicationInfo app = ((Context) object).getApplicationInfo();
        // When no ApplicationInfo is available, the version is the empty string.
        return app != null ? String.valueOf(app.targetSdkVersion) : "";
    }

    @Override
    public Object apply(Object t) {
        switch (this.kind) {
            case 0:
                return ((sqlite.Database) t).getStatus();
            default:
                // Any kind other than 0 treats the input as a cursor and returns its first column
                // as a Long, or 0 when there is no next row.
                Cursor cursor = (Cursor) t;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
        }
    }

    public extraction.Handler[] buildHandlers() {
        switch (this.kind) {
            // Kind 4 gives a single frame handler and every other kind gives a single container
            // handler, in a new array on each call.
            case 4:
                return new extraction.Handler[]{new frames.FrameHandler()};
            default:
                return new extraction.Handler[]{new containers.ContainerHandler()};
        }
    }

    @Override
    public Object readValue(JsonReader jsonReader)
            throws IOException {
        // The reader must be positioned at the start of an object, or beginObject throws.
        jsonReader.beginObject();
        String name = null;
        Integer importance = null;
        lists.ItemList frames = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "name":
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    continue;
                case "importance":
                    importance = Integer.valueOf(jsonReader.nextInt());
                    continue;
                case "frames":
                    frames = reports.ReportJson.readList(
                            jsonReader,
                            ValueAdapter.FRAME_READER
                    );
                    continue;
                default:
                    // Unknown keys are skipped, so extra fields do not break parsing.
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // Absent fields are gathered into one message: with only importance present, it reads
        // "Missing required properties: name frames".
        String missing = "";
        if (name == null) {
            missing = " name";
        }
        if (importance == null) {
            missing = missing + " importance";
        }
        if (frames == null) {
            missing = missing + " frames";
        }
        if (missing.isEmpty()) {
            return new com.google.firebase.crashlytics.internal.model.q_2(name, importance, frames, null);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public extraction.Handler[] getHandlers(Uri uri, Map map) {
        // Both branches call buildHandlers, so the uri and map do not affect the result.
        switch (this.kind) {
            case 4:
                return buildHandlers();
            default:
                return buildHandlers();
        }
    }
}
