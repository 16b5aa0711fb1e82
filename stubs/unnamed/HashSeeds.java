// Stands in for material3's SnackbarDuration.
package unnamed;

public enum HashSeeds {
    Short, Long, Indefinite
}
