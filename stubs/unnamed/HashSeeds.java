package unnamed;

/** Stands in for material3's SnackbarDuration. */
public enum HashSeeds {
    Short, Long, Indefinite
}
