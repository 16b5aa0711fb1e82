// Stands in for androidx.lifecycle's ViewModel (the Java files' ScreenModel), AndroidViewModel and
// viewModelScope (lifecycle-viewmodel).
package androidx.lifecycle

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

typealias ViewModel = unnamed.ScreenModel

open class AndroidViewModel(private val application: Application) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}

/** Made on first use, on the main thread's dispatcher; cancelled when the model is cleared. */
val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(this) {
        scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }
    }
