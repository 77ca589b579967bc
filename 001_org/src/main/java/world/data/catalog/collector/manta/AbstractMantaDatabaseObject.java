package world.data.catalog.collector.manta;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A node of the MANTA graph kept in the catalog's object tree: its id and name, its parent and its
 * children keyed by node id.
 *
 * @param <P> the type of the parent
 * @param <C> the type of the children
 */
@Data
@EqualsAndHashCode(of = "id")
public abstract class AbstractMantaDatabaseObject<P, C> {
    /**
     * Equality and hash code use only the id, so two nodes with one id are equal whatever their
     * name, parent or children.
     */
    protected String id;
    protected String name;
    protected P parent;
    /**
     * Keyed by child node id; adding a child with an id already present replaces the earlier one.
     */
    protected Map<String, C> children = new HashMap<>();

    protected AbstractMantaDatabaseObject(MantaNode mantaNode) {
        this(mantaNode, null);
    }

    protected AbstractMantaDatabaseObject(MantaNode mantaNode, P parent) {
        this.id = mantaNode.getId();
        this.name = mantaNode.getName();
        this.parent = parent;
    }
}
