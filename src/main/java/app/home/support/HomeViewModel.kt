package app.home.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Keeps no state. The init block only calls i on a new LiveData.
 */
class HomeViewModel : ViewModel() {
    init {
        MutableLiveData<String>().i("This is home Fragment")
    }
}
