/*
 * Bundles several small callbacks into one class, with the kind field choosing the behavior of
 * apply and buildHandlers; the static instances fix those kinds. f, accept, bind and readValue
 * ignore kind.
 */
package app.callbacks;

import android.net.Uri;
import android.util.JsonReader;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Map;

import net.dongliu.requests.body.Part;

public final class MultiAdapter
        implements functions.Mapper,
        player.Creator,
        util.Action,
        extraction.HandlerFactory,
        reports.ReportJson.ObjectReader,
        tasks.TaskQueue.TaskQueueListener,
        Part.a_2 {

    public static final MultiAdapter INSTANCE_ZERO = new MultiAdapter(0);
    public static final MultiAdapter INSTANCE_ONE = new MultiAdapter(1);
    public static final MultiAdapter INSTANCE_TWO = new MultiAdapter(2);
    public static final MultiAdapter INSTANCE_FOUR = new MultiAdapter(4);
    public static final MultiAdapter INSTANCE_FIVE = new MultiAdapter(5);
    public static final MultiAdapter INSTANCE_SEVEN = new MultiAdapter(7);
    public static final MultiAdapter INSTANCE_EIGHT = new MultiAdapter(8);
    public static final MultiAdapter INSTANCE_NINE = new MultiAdapter(9);

    public final int kind;

    public MultiAdapter(int kind) {
        this.kind = kind;
    }

    public extraction.Handler[] buildHandlers() {
        switch (this.kind) {
            case 4:
                // Kind 4 gives a stream handler and every other kind gives a sample handler, both
                // built with 0, in a new one-element array on each call.
                return new extraction.Handler[]{new streams.StreamHandler(0)};
            default:
                return new extraction.Handler[]{new containers.SampleHandler(0)};
        }
    }

    @Override
    public extraction.Handler[] getHandlers(Uri uri, Map map) {
        // Both branches call buildHandlers, so the uri and map do not change the handlers
        // returned.
        switch (this.kind) {
            case 4:
                return buildHandlers();
            default:
                return buildHandlers();
        }
    }

    @Override
    public void f(Object obj, OutputStream outputStream, Charset charset)
            throws IOException {
        // The object must be a byte array; its bytes are written unchanged and the charset is not
        // used.
        byte[] bytes = (byte[]) obj;
        outputStream.write(bytes);
    }

    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).c();
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            // Kind 0 returns null whatever database is passed, while other kinds run the
            // statement's insert and return its result.
            case 0: {
                sqlite.Database database = (sqlite.Database) object;
                return null;
            }
            default:
                return ((sqlite.Statement) object).executeInsert();
        }
    }

    /**
     * The task handle receives the snapshot directly through update.
     */
    @Override
    public void bind(Object obj, Object obj2) {
        ((tasks.TaskHandle) obj).update((tasks.TaskState.Snapshot) obj2);
    }

    @Override
    public Object readValue(JsonReader jsonReader) {
        // Parsing is left entirely to ReportJson.readEntry.
        return reports.ReportJson.readEntry(jsonReader);
    }
}
