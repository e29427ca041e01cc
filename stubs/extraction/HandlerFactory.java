// Stand-in for ExoPlayer's ExtractorsFactory.
package extraction;

import android.net.Uri;

import java.util.Map;

public interface HandlerFactory {
    Handler[] getHandlers(Uri uri, Map responseHeaders);
}
