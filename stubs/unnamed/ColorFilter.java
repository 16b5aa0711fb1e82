package unnamed;

/** Stands in for compose-ui's ColorFilter. */
public class ColorFilter {
}
