/*
 * A plain dialog that shows loading_dialog and ignores back presses and outside taps until code
 * dismisses it.
 */
package dialog

import android.app.Dialog
import android.content.Context
import com.freeapp.telegram.grouplink.unlimited.R

/**
 * A spinner shown while a list or a look-up loads; it cannot be cancelled by the user.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.loading_dialog)
        setCancelable(false)
    }
}
