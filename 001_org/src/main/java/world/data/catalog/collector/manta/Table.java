package world.data.catalog.collector.manta;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.jena.rdf.model.Resource;

/**
 * Internal representation of a table from the Manta Catalog.
 */
@Data
@EqualsAndHashCode(callSuper=true)
public class Table extends AbstractTabularObject<Schema> {

    /**
     * The DWEC data object type for the table.
     */
    private Resource dwecType;

    Table(MantaNode mantaNode, Schema parent, Resource dwecType) {
        super(mantaNode, parent);
        this.dwecType = dwecType;
    }

    /**
     * Columns are stored in the inherited children map, so this returns that same live map and
     * changes to it change the table.
     */
    public final Map<String, Column> getColumns() {
        return children; // cheating - columns are the children of a table
    }

    /**
     * Throws a NullPointerException if the parent schema or the DWEC type is null.
     */
    public String toString() {
        return "Table(name=" + this.name + ", parent schema=" + this.parent.getName() + ", columns: "
            + this.children.toString() + ", DWEC type: " + this.dwecType.toString() + ")";
    }

    /**
     * The node path runs from the database down to the table, as five parenthesised parts, e.g.
     * "(type),(host),(db),(schema),(table)". It needs a grandparent database to be set.
     */
    public String getPermalinkUrl(String viewerUrlBase) {
        Database db = parent.parent;

        String nodePath = "(" + db.getType() + ")," + "(" + db.getHost() + ")," + "(" + db.getName() + ")," + "("
            + this.parent.getName() + ")," + "(" + this.name + ")";

        return PermalinkUtil.getPermalinkUrl(viewerUrlBase, 10, "BOTH", 3, true, "BOTTOM", nodePath);
    }
}
