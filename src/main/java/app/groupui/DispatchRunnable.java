/*
 * Runnable whose work is chosen by kind. Kind 0 toasts the string in second on the
 * AddGroupFragment in first. Kind 1 delivers a QueuedMessage through PlayerInternal, logging and
 * rethrowing any playback exception unchecked. Every other kind passes two fields of the object in
 * first to a method of the object in second.
 */
package app.groupui;

import android.widget.Toast;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment;
import com.google.android.exoplayer2.ExoPlaybackException;

import util.Logger;

import java.util.Objects;

import player.PlayerInternal;
import player.QueuedMessage;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the switch branch in run(): 0, 1, or anything else for the default; it also fixes
     * what first and second are cast to.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AddGroupFragment addGroupFragment = (AddGroupFragment) this.first;
                String info = (String) this.second;
                Intrinsics.checkNotNullParameter(addGroupFragment, "this$0");
                Intrinsics.checkNotNullParameter(info, "$info");
                // requireContext() throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                Toast.makeText(addGroupFragment.requireContext(), info, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                PlayerInternal playerInternal = (PlayerInternal) this.first;
                QueuedMessage message = (QueuedMessage) this.second;
                Objects.requireNonNull(playerInternal);
                try {
                    playerInternal.deliverMessage(message);
                    return;
                } catch (ExoPlaybackException e) {
                    // run() cannot throw checked exceptions, so the ExoPlaybackException is logged
                    // with its cause and wrapped in a RuntimeException.
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            default:
                com.google.android.exoplayer2.drm.b_2.a_2 source = (com.google.android.exoplayer2.drm.b_2.a_2) this.first;
                ((com.google.android.exoplayer2.drm.b_2) this.second).k(source.a, source.b);
                return;
        }
    }
}
