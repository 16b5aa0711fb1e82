// Hands on to kotlin.Lazy (the name ZenlaDexApp imports).
package unnamed;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
