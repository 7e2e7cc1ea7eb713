package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/** The app's base view model: receives the events of the app's EventBus. */
open class BaseViewModel : ViewModel() {
    inline fun <reified T : Any> receiveEventHandler(crossinline handler: (T) -> Unit) {
        viewModelScope.launch {
            EventBus.events.filterIsInstance<T>().collect { handler(it) }
        }
    }
}
