// Hands on to kotlin.jvm.internal.FunctionReferenceImpl (CreateSegmentFunction's base).
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionRef extends FunctionReferenceImpl {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
