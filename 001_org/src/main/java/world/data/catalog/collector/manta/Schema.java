package world.data.catalog.collector.manta;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Container for all of the children of a database schema in the Manta Catalog (e.g. tables and procedures) such that
 * the hierarchical structure is completely referential.
 */
@Data
@EqualsAndHashCode(callSuper=true)
public class Schema extends AbstractMantaDatabaseObject<Database, Void> {
    /**
     * Tables and procedures are held in their own maps here, but toString prints only the
     * inherited children map.
     */
    private Map<String, Table> tables = new HashMap<>();
    private Map<String, Procedure> procedures = new HashMap<>();

    Schema(MantaNode mantaNode, Database database) {
        super(mantaNode, database);
    }
    
    /**
     * Reads parent.getName(), so a schema built with a null database throws here.
     */
    public String toString() {
        return "Schema(name=" + this.name + ", parent database=" + this.parent.getName() + ", tables: " + this.children.toString() + ")";
    }
}
