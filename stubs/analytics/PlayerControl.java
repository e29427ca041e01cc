// Stand-in for ExoPlayer's DefaultAnalyticsCollector: its event times.
package analytics;

public class PlayerControl {
    public Object state;
}
