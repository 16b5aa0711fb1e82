// Hands on to kotlin.ResultKt.throwOnFailure.
package unnamed;

public final class kz {
    public static void i0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
