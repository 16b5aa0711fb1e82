// Stands in for a merged library lambda (a colour-space constant); kind picks its body.
package unnamed;

public final class DispatchLambda {
    public final byte kind;

    public DispatchLambda(byte kind) {
        this.kind = kind;
    }
}
