package world.data.catalog.collector.tableau.graph;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import world.data.catalog.collector.tableau.TableauIdentifiableObject;

/**
 * A field made from other fields (calculated, bin and group fields); fields lists the inputs.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public abstract class CompositeField extends Field {
	/**
	 * Empty rather than null when the reply omits the list, so the inputs can be iterated without
	 * a null check.
	 */
	private List<TableauIdentifiableObject> fields = Collections.emptyList();
}
