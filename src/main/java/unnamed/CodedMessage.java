/*
 * Concrete CodedMessageBase that passes code, message and hint straight up.
 */
package unnamed;

public final class CodedMessage extends CodedMessageBase {
    public CodedMessage(int code, String message, String hint) {
        super(code, message, hint);
    }
}
