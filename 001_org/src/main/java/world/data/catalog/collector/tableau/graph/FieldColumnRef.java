package world.data.catalog.collector.tableau.graph;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import world.data.catalog.collector.tableau.TableauIdentifiableObject;

/**
 * A database column a column field reads, by its metadata API id.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class FieldColumnRef extends TableauIdentifiableObject {
}
