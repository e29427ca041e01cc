// Stand-in for androidx.viewbinding (androidx.databinding:viewbinding is not served): the
// interface that generated bindings, PowerSpinner's among them, implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
