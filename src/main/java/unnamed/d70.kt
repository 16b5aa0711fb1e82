package unnamed

/**
 * Reads pointer events in the main and the final pass until a check sets the done flag: all
 * changes up, any change consumed or out of bounds, or an event of type 2, which also sets [j].
 * Meanwhile [k] follows a pressed change and [l] gets the change matching [k].
 */
class d70(
    @JvmField val j: cp1,
    @JvmField val k: gp1<Any?>,
    @JvmField val l: gp1<Any?>,
    completion: wx?,
) : vr1(completion), xk0 {
    @JvmField
    var f: ck1? = null

    @JvmField
    var g: Int = 0

    @JvmField
    var h: Byte = 0

    @JvmField
    var i: Any? = null

    override fun g(scope: Any?, completion: Any?): Any? {
        val pointerScope = scope as o92
        return (p(completion as wx, pointerScope) as d70).r(mj2.a)
    }

    override fun p(completion: wx, value: Any?): wx {
        val d = d70(j, k, l, completion)
        d.i = value
        return d
    }

    override fun r(result: Any?): Any? {
        val label = h
        val suspended = lz.COROUTINE_SUSPENDED
        var done: Int
        lateinit var event: ck1
        lateinit var savedScope: o92
        var finalResult: Any? = null
        lateinit var scope: o92
        var mainResult: Any? = null
        var step: Int
        // Label 0 starts fresh, 1 resumes after the main-pass read, 2 after the final-pass read;
        // any other label is an error.
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() != 2) {
                    ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                done = g
                event = f!!
                savedScope = i as o92
                kz.i0(result)
                finalResult = result
                step = 2
            } else {
                done = g
                scope = i as o92
                kz.i0(result)
                mainResult = result
                step = 1
            }
        } else {
            kz.i0(result)
            scope = i as o92
            done = 0
            step = 0
        }
        while (true) {
            when (step) {
                0 -> {
                    // A nonzero done flag from the previous round ends the loop before another
                    // event is awaited.
                    if (done != 0) {
                        return mj2.a
                    }
                    i = scope
                    f = null
                    // State is stored in fields before each suspending read, because locals do not
                    // survive a suspension.
                    g = done
                    h = 1
                    mainResult = scope.a(dk1.Main, this)
                    if (mainResult == suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    event = mainResult as ck1
                    val changes = event.a
                    val size = changes.size
                    var index = 0
                    // Done is set only if every change satisfies the check; the first failing
                    // change stops the scan.
                    while (true) {
                        if (index >= size) {
                            done = 1
                            break
                        }
                        if (!b00.p(changes[index])) {
                            break
                        }
                        index++
                    }
                    val allChanges = event.a
                    val allSize = allChanges.size
                    for (position in 0 until allSize) {
                        val change = allChanges[position]
                        // A consumed change, or one outside the bounds given by scope.i.B and
                        // scope.c(), stops the gesture.
                        if (change.c() || b00.J(change, scope.i.B, scope.c())) {
                            done = 1
                            break
                        }
                    }
                    // Event type 2 also raises the flag in j, so the caller can tell this stop
                    // apart.
                    if (event.c == 2) {
                        j.e = true
                        done = 1
                    }
                    i = scope
                    f = event
                    g = done
                    h = 2
                    finalResult = scope.a(dk1.Final, this)
                    if (finalResult == suspended) {
                        return suspended
                    }
                    savedScope = scope
                    step = 2
                }
                else -> {
                    // A change consumed during the final pass also ends the loop after this round.
                    val finalChanges = (finalResult as ck1).a
                    val finalSize = finalChanges.size
                    for (position in 0 until finalSize) {
                        if (finalChanges[position].c()) {
                            done = 1
                            break
                        }
                    }
                    // When the tracked pointer went up, tracking moves to any still pressed
                    // change; with none left the loop ends.
                    val pointerUp = i70.e(event, (k.e as jk1).a)
                    val changes = event.a
                    if (pointerUp) {
                        var pressed: jk1? = null
                        for (position in 0 until changes.size) {
                            if (changes[position].d) {
                                pressed = changes[position]
                                break
                            }
                        }
                        if (pressed == null) {
                            done = 1
                        } else {
                            k.e = pressed
                            l.e = pressed
                        }
                    } else {
                        var matching: jk1? = null
                        for (position in 0 until changes.size) {
                            // Otherwise l gets the change whose id matches the tracked one, or
                            // null if none matches.
                            if (ny.F(changes[position].a, (k.e as jk1).a)) {
                                matching = changes[position]
                                break
                            }
                        }
                        l.e = matching
                    }
                    // The main-pass event is reused in the final step because f holds it across
                    // the suspension.
                    scope = savedScope
                    step = 0
                }
            }
        }
    }
}
