/*
 * A MutableLiveData subclass that adds no members of its own.
 */
package livedata

import androidx.lifecycle.MutableLiveData

class ListItemModel<T> : MutableLiveData<T>()
