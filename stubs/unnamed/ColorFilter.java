// Stands in for compose-ui's ColorFilter.
package unnamed;

public class ColorFilter {
}
