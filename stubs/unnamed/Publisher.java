// Stands in for Compose's State: a value that composition reads (and is told about when it changes).
package unnamed;

public interface Publisher {
    Object getValue();
}
