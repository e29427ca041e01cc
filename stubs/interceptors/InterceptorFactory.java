// Stand-in for ExoPlayer's ExtractorsFactory.
package interceptors;

import android.net.Uri;

import java.util.Map;

public interface InterceptorFactory {
    Interceptor[] interceptorsFor(Uri uri, Map responseHeaders);
}
