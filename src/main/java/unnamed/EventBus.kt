package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The app's event bus: view models receive the events that others emit here. */
object EventBus {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val events: SharedFlow<Any> get() = flow

    @JvmStatic
    fun emit(event: Any) {
        flow.tryEmit(event)
    }
}

/** Emitted on every resume of the main activity but the first. */
class ResumeEvent

/** Asks the user view model to reload the user info. */
class UserRefreshEvent
