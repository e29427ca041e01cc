// Stand-in for Crashlytics' frame reader.
package app.callbacks;

import reports.ReportJson;

public final class ValueAdapter {
    /** Reads one stack frame object. */
    public static final ReportJson.ObjectReader FRAME_READER = ReportJson::readEntry;

    private ValueAdapter() {
    }
}
