/*
 * Packs two arguments and a type code into one object that several callback interfaces can run
 * later, with the type deciding how each argument is cast and what is done. As a mapper, type 0
 * compiles and binds a statement and then hands it to a second mapper, and any other type reports
 * whether an event store holds an event for a transport context. As a critical section it asks an
 * upload task's store about pending events. As a listener event it delivers track, decoder, media
 * data or error callbacks.
 */
package app.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import player.PlaybackParams;
import player.PlayerListener;

import analytics.PlayerView;

public final class DeferredAction implements functions.Mapper, SynchronizationGuard.CriticalSection, eventstore.EventDatabase.Step, util.ListenerHub.Event {

    /**
     * Selects the branch in apply and invoke; firstArg and secondArg must match the types that
     * branch casts them to, or a ClassCastException follows.
     */
    public final int type;
    public final Object firstArg;
    public final Object secondArg;

    public DeferredAction(Object firstArg, Object secondArg, int type) {
        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public Object apply(Object obj) {
            switch (this.type) {
            case 0:
            sqlite.Program program = ((sqlite.Database) obj).compile(((DelegatingOpenHelper.BindingStatement) this.firstArg).sql);
            // Binding positions are one-based, so the argument at index 0 goes to position 1 and
            // index 2 goes to position 3.
            for (int index = 0; index < ((DelegatingOpenHelper.BindingStatement) this.firstArg).bindArgs.size(); index++) {
                int position = index + 1;
                Object value = ((DelegatingOpenHelper.BindingStatement) this.firstArg).bindArgs.get(index);
                if (value == null) {
                    program.bindNull(position);
                } else if (value instanceof Long) {
                    program.bindLong(position, (Long) value);
                } else if (value instanceof Double) {
                    program.bindDouble(position, (Double) value);
                } else if (value instanceof String) {
                    program.bindString(position, (String) value);
                } else if (value instanceof byte[]) {
                    program.bindBlob(position, (byte[]) value);
                }
            }
            // The compiled, bound program is passed to the mapper held in secondArg, and that
            // mapper's result becomes this call's result.
            return ((functions.Mapper) this.secondArg).apply(program);

            default:
                eventstore.EventDatabase store = (eventstore.EventDatabase) this.firstArg;
                TransportContext context = (TransportContext) this.secondArg;
                final SQLiteDatabase database = (SQLiteDatabase) obj;
                Long contextId = store.getContextId(database, context);
                Boolean result;
                // A context with no stored id cannot have events, so the query is skipped and
                // false is returned.
                if (contextId == null) {
                    result = Boolean.FALSE;
                } else {
                    Cursor cursor = store
                            .getDatabase()
                            .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                    new String[]{contextId.toString()});
                    try {
                        // LIMIT 1 leaves at most one row, so moving to it tells whether any event
                        // exists; the finally block closes the cursor even if this throws.
                        result = cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                }
                return result;
        }

    }

    @Override
    public Object execute() {
        final scheduling.UploadTask task = (scheduling.UploadTask) this.firstArg;
        final TransportContext context = (TransportContext) this.secondArg;
            return task.store.hasPendingEventsFor(context);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 3: {
                PlaybackParams playbackParams = (PlaybackParams) this.firstArg;
                tracks.Selections selections = (tracks.Selections) this.secondArg;
                ((PlayerListener.EventListener) obj).onTracksChanged(playbackParams.trackGroups, selections);
                break;
            }
            case 4: {
                PlayerView.EventInfo eventInfo = (PlayerView.EventInfo) this.firstArg;
                decoder.DecoderStats stats = (decoder.DecoderStats) this.secondArg;
                PlayerView view = (PlayerView) obj;
                view.onEnabled(eventInfo, stats);
                // The decoder callback follows the enable callback and receives 2 as its second
                // argument.
                view.onDecoderEnabled(eventInfo, 2, stats);
                break;
            }
            case 5: {
                PlayerView.EventInfo eventInfo = (PlayerView.EventInfo) this.firstArg;
                source.MediaData mediaData = (source.MediaData) this.secondArg;
                ((PlayerView) obj).onMediaData(eventInfo, mediaData);
                break;
            }
            default: {
                PlayerView.EventInfo eventInfo = (PlayerView.EventInfo) this.firstArg;
                Exception error = (Exception) this.secondArg;
                ((PlayerView) obj).onError(eventInfo, error);
                break;
            }
        }
    }
}
