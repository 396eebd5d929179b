/*
 * Subclasses post toast messages to the mutable LiveData, while views observe only the read-only
 * toastMessage.
 */
package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    protected val mutableToastMessage: MutableLiveData<String> = MutableLiveData()
    val toastMessage: LiveData<String> = mutableToastMessage
}
