// Stands in for compose-foundation's interactions (press, focus, hover), the indication node that
// counts them, the legacy text-input session helpers, and the interaction-driven animation target.
package unnamed

/** compose-foundation's Interaction. */
interface ScopeInput<T>

typealias UiInteraction = ScopeInput<*>

class HoverEntered : ScopeInput<Any?>
class HoverExited(val origin: HoverEntered) : ScopeInput<Any?>
class FocusGained : ScopeInput<Any?>
class FocusLost(val origin: FocusGained) : ScopeInput<Any?>
class PressStart(val position: Long) : ScopeInput<Any?>
class PressRelease(val origin: PressStart) : ScopeInput<Any?>
class PressCancel(val origin: PressStart) : ScopeInput<Any?>

typealias HoverStart = HoverEntered
typealias HoverEnd = HoverExited
typealias PressEnd = PressRelease

/** compose-foundation's DefaultDebugIndication node: what it draws depends on these flags. */
class IndicationNode {
    var isPressed = false
    var isFocused = false
    var isHovered = false
    var drawCount = 0
}

/** compose-ui's invalidateDraw: the node draws again. */
object DrawNodes {
    @JvmStatic
    fun invalidateDraw(node: IndicationNode) {
        // Only counts here and nothing is redrawn, unlike compose-ui, which schedules a new draw
        // pass.
        node.drawCount++
    }
}

/** compose-foundation's text input service (the platform IME connection). */
open class InputService

/** compose-foundation's text-input callbacks. */
open class InputCallbacks

/** compose-foundation's legacy text field state: whether it is attached to a layout, and its open session. */
class InputState(var attached: Boolean) {
    var session: Any? = null
    fun isAttached() = attached
}

/** compose-foundation's text field value and IME options. */
class InputSettings(var value: Any?, val options: Any?) {
    fun currentValue() = value
}

/** compose-foundation's text-input session helpers. */
object InputSessions {
    @JvmStatic
    fun open(service: InputService, state: InputState, value: Any?, callbacks: InputCallbacks, options: Any?) {
        state.session = arrayOf(service, value, callbacks, options)
    }

    @JvmStatic
    fun close(state: InputState) {
        state.session = null
    }
}

/** The source of MultiSourceCollector mode 0: the current input and its state. */
open class FlowSource(val inputState: SnapshotState) {
    var input: Any? = null
    fun currentInput() = input
}

/** The target an interaction animation moves to: the newest interaction, or none. */
class Reporter {
    val current = SnapshotStates.mutableStateOf(null)
}

/** The coroutine body (scope, continuation) moving a Reporter to the newest interaction; it completes at once. */
class TaskBlock(val reporter: Reporter, val target: ScopeInput<*>?, completion: Any?, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        reporter.current.value = target
        return Unit
    }
}
