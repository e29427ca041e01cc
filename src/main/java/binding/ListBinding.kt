package binding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Views of fragment_dashboard: its ConstraintLayout root and its category_list.
 */
class ListBinding(val root: ConstraintLayout, val list: RecyclerView)
