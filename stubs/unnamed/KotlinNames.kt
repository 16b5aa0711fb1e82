// Hands on to kotlin / kotlinx types under the names the Kotlin files use (Ref holders, FlowCollector, Continuation, CoroutineScope).
package unnamed

import kotlin.jvm.internal.Ref

typealias gp1<T> = Ref.ObjectRef<T>
typealias cp1 = Ref.BooleanRef
typealias dp1 = Ref.FloatRef
typealias wx = kotlin.coroutines.Continuation<Any?>
typealias jz = kotlinx.coroutines.CoroutineScope

// The field the code reads is Ref's element.
var <T> Ref.ObjectRef<T>.e: T
    get() = element
    set(v) { element = v }
var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(v) { element = v }
var Ref.IntRef.e: Int
    get() = element
    set(v) { element = v }
var Ref.LongRef.e: Long
    get() = element
    set(v) { element = v }
var Ref.BooleanRef.e: Boolean
    get() = element
    set(v) { element = v }
var Ref.BooleanRef.flag: Boolean
    get() = element
    set(v) { element = v }
var Ref.FloatRef.e: Float
    get() = element
    set(v) { element = v }
