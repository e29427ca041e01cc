package binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Views of a layout holding one list under a ConstraintLayout root. kind tells which layout was
 * bound: 1 is fragment_dashboard, whose list is category_list.
 */
class ListBinding(val root: ConstraintLayout, val list: View, val kind: Int)
