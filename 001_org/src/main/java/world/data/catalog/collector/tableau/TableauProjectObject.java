package world.data.catalog.collector.tableau;

/**
 * A Tableau object that sits in a project (views, workbooks, metrics).
 */
public interface TableauProjectObject extends TableauObject {
    /**
     * The name and id for log lines, for example "Sales (a1b2)".
     */
    default String toLogString() {
        // A null name or id prints as "null", in the same format as TableauIdentifiableObject.
        return getName() + " (" + getId() + ")";
    }
}
