package world.data.catalog.collector.manta;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A MANTA object made of columns: a table or view, or a tabular file.
 *
 * @param <P> the type of the parent
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractTabularObject<P> extends AbstractMantaDatabaseObject<P, Column> {
    /**
     * The children are the columns, keyed by node id.
     */
    protected AbstractTabularObject(MantaNode mantaNode, P parent) {
        super(mantaNode, parent);
    }
}
