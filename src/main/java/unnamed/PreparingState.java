/*
 * Immutable operation state carrying one message, with equality and hash based only on that
 * message. A null message makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class PreparingState implements OperationState {
    public final String message;

    public PreparingState(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparingState)) {
            return false;
        }
        return this.message.equals(((PreparingState) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("Preparing(message=", this.message, ")");
    }
}
