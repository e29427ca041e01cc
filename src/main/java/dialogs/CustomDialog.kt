/*
 * A dialog that only sets dialog_wa_grid as its content, leaving callers to find its views and
 * attach their click handling.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import com.freeapp.telegram.grouplink.unlimited.R

/**
 * The join chooser of the group detail screen (dialog_wa_grid): Telegram (whatsapp_container) or
 * Telegram X (whatsappbusiness_container); the screen sets what each choice does.
 */
class CustomDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_wa_grid)
    }
}
