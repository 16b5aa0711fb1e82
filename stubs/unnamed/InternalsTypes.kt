// Stands in for library types that the first commit's internal files only name (supertypes, field
// and parameter types) and whose libraries are not served or not identified; each line says what.
// They declare just the members those files touch.
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.concurrent.atomic.AtomicLong

/** A node registration (ActiveRegistration, EventRegistration); unidentified, guess compose-ui's DelegatableNode. */
interface Registration

/** A registration that knows whether it was released (ActiveRegistration's cast). */
abstract class Tracked : Registration {
    @JvmField var state: State? = null

    class State {
        @JvmField var released = false
    }
}

/** A node that attaches and detaches registrations while active (guess: compose-ui DelegatingNode). */
abstract class ActivatableBase {
    private val attached = ArrayList<Registration>()

    abstract fun onActivate()

    abstract fun onDeactivate()

    fun attach(registration: Registration) {
        attached.add(registration)
    }

    fun detach(registration: Registration) {
        attached.remove(registration)
    }
}

/** An event that Dispatcher3 receives (unidentified). */
class Event

/** Marker super-interfaces (ElementMarker, IndexedElement; unidentified). */
interface ElementBase
interface ListElement

/** Something that can be cleared (ClearableHolder), and the target it holds (unidentified). */
interface Clearable {
    fun clear()
}
class ClearTarget

/** SharedState's constructor parameters (one merged class's lock, values and flags; unidentified). */
class StateOwner
class StateValues
class StateFlags

/** StateHolder's value type (unidentified). */
class HeldValue

/** The constant that DefaultsHolder shares (unidentified settings type). */
class Settings {
    companion object {
        @JvmField val DEFAULT = Settings()
    }
}

/** AppDefaults' box around an int (unidentified). */
class IntValueHolder(@JvmField var value: Int)

/** A task base with a group and an id (TimedJob; unidentified), its options and the id counter. */
abstract class JobBase(@JvmField val group: Any?, @JvmField val id: Long) {
    abstract fun run()
}
class JobOptions(@JvmField val group: Any?)
object IdGenerator {
    @JvmField val counter = AtomicLong()
}

/** ResourceCloser's listeners: released on close, deactivated when disabled (unidentified). */
interface Listener
interface ResourceOwner
abstract class ResourceListener {
    @JvmField var active = false

    abstract fun release()

    abstract fun setActive(active: Boolean)
}

/** androidx.recyclerview's ViewHolder: the item's view (VisibilityToggle). */
open class ViewHolder(@JvmField val itemView: View)

/** The visibility hooks VisibilityToggle overrides (unidentified). */
abstract class ToggleBase {
    abstract fun applyVisibility()

    abstract fun suppress()

    abstract fun showView()
}

/** compose-foundation's lazy-layout key index map and a measured item with its key (KeyComparator). */
interface KeyIndex {
    fun indexOf(key: Any?): Int
}
open class KeyedItem(@JvmField val key: Any?)

/** androidx.lifecycle's MutableLiveData (ObservableState): setValue on the main thread, postValue from others. */
class LiveValue {
    /**
     * A plain field with no observers and no main-thread check, unlike MutableLiveData, whose
     * setValue throws off the main thread.
     */
    @Volatile var value: Any? = null

    fun postValue(value: Any?) {
        Handler(Looper.getMainLooper()).post { this.value = value }
    }
}

/** androidx.biometric BiometricViewModel's field types (ObservableState; unidentified). */
class CallbackAdapter
class ValueHolder
class QueueHandle
class EventSink

/** lifecycle-viewmodel-savedstate's SavedStateHandlesVM, the model SessionFactory makes (guess). */
class SessionModel : ScreenModel()
