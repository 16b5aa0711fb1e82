// Hands on to kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL (the "no value yet" marker).
package unnamed;

public final class Sentinels {
    public static final Object UNSET = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
}
