/*
 * Sets a LiveData value from a suspend function after switching to the main dispatcher.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MutableLiveData<Resource<*>>.postValue(value: Resource<*>) =
    withContext(Dispatchers.Main) {
        this@postValue.value = value
    }
