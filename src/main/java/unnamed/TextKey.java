/*
 * Wraps one string as a key. Two keys are equal only when both are exactly TextKey with equal
 * text, and the hash depends only on the text, so equal keys hash alike. A null text throws in
 * equals and hashCode.
 */
package unnamed;

public final class TextKey {
    public final String text;

    public TextKey(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object != null) {
            Class cls = object.getClass();
            if (TextKey.class == cls) {
                TextKey other = (TextKey) object;
                if (this.text.equals(other.text)) return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int combined = StringFormat.combine(this.text.hashCode() * 961, 31, false);
        return HashSeeds.Short.hashCode() + combined;
    }
}
