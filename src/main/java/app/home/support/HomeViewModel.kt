package app.home.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Keeps no state. The init block only sets the value of a new LiveData.
 */
class HomeViewModel : ViewModel() {
    init {
        MutableLiveData<String>().setValue("This is home Fragment")
    }
}
