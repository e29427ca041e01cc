/*
 * Plain RecyclerView holder that wraps an ad view with no extra binding.
 */
package ads

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)
