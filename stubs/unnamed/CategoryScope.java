package unnamed;

/** Stands in for compose-foundation's ColumnScope (the receiver of a column's content). */
public class CategoryScope {
}
