// Stand-in for the requests library's Part (its PartWriter, a_2 in the obfuscated build, is package-private there).
package net.dongliu.requests.body;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class Part {
    /** Writes a part body to the output. */
    public interface a_2 {
        void f(Object body, OutputStream out, Charset charset) throws IOException;
    }
}
