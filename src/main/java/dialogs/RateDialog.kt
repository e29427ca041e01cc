/*
 * Keeps the chosen star count in rating and mirrors it in the stars' selected states. Each star's
 * click and the initial call go through select, and confirm reports rating to listener, if one is
 * set, then dismisses.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import com.freeapp.telegram.grouplink.unlimited.R

/**
 * Asks for one to five stars (five until another star is tapped) and hands the rating to
 * listener on submit.
 */
class RateDialog(context: Context) : Dialog(context) {
    @JvmField
    var listener: RateDialogListener? = null
    var rating = 5
    private val stars: List<View>

    init {
        setContentView(R.layout.dialog_rate)
        stars = listOf(R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5).map { findViewById<View>(it) }
        stars.forEachIndexed { index, star -> star.setOnClickListener { select(index + 1) } }
        select(rating)
        findViewById<View>(R.id.confirm).setOnClickListener {
            listener?.onRate(rating)
            dismiss()
        }
    }

    private fun select(count: Int) {
        rating = count
        // Stars fill from the left: select(3) marks indexes 0, 1 and 2 selected and clears 3 and
        // 4.
        stars.forEachIndexed { index, star -> star.isSelected = index < count }
    }

    interface RateDialogListener {
        fun onRate(rating: Int)
    }
}
