// Stands in for compose-foundation's ColumnScope (the receiver of a column's content).
package unnamed;

public class CategoryScope {
}
