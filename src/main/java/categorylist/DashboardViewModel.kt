package categorylist

import androidx.lifecycle.ViewModel

/**
 * The Categories tab's ViewModel; the tab keeps no state in it.
 */
class DashboardViewModel : ViewModel()
