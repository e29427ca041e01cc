// Stand-in for ExoPlayer's AnalyticsListener input-format events.
package playerview;

import playervalues.PlayerValue;

public interface PlayerView {
    void putValue(Key key, PlayerValue value);

    void putValueWithFlag(Key key, int flag, PlayerValue value);

    class Key {
    }
}
