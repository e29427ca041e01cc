// Stand-in for the requests library's InputStreamSupplier.
package sources;

import java.io.InputStream;

public interface StreamSupplier {
    InputStream get();
}
