// Hands on to kotlin / kotlinx types under the names the Kotlin files use (Ref holders, FlowCollector, Continuation, CoroutineScope).
package unnamed

import kotlin.jvm.internal.Ref

typealias BackupOutcome = Ref.ObjectRef<Any?>
typealias gp1<T> = Ref.ObjectRef<T>
typealias ep1 = Ref.IntRef
typealias fp1 = Ref.LongRef
typealias cp1 = Ref.BooleanRef
typealias dp1 = Ref.FloatRef
typealias CallbackState = Ref.BooleanRef
typealias cf0<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias f01 = List<*>
typealias OwnerFlow = kotlinx.coroutines.flow.Flow<*>
typealias wx = kotlin.coroutines.Continuation<Any?>
typealias jz = kotlinx.coroutines.CoroutineScope
typealias WorkScope = kotlinx.coroutines.CoroutineScope
typealias RunContext = kotlin.coroutines.CoroutineContext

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

suspend fun <T> kotlinx.coroutines.flow.FlowCollector<T>.k(value: T) = emit(value)
