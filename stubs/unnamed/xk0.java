// Hands on to kotlin.jvm.functions.Function2: g is its invoke.
package unnamed;

public interface xk0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
