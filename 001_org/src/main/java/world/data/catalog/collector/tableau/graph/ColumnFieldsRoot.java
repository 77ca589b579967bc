/*
 * Column field from the metadata API, carrying references to its upstream columns.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import world.data.catalog.collector.tableau.TableauResourceType;

@Data
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper=true)
public final class ColumnFieldsRoot extends Field{
	/**
	 * Defaults to an immutable empty list, so adding to it throws; replace the list instead.
	 */
	private List<FieldColumnRef> upstreamColumns = Collections.emptyList();

	@Override
	public TableauResourceType getResourceType() {
		return TableauResourceType.ColumnField;
	}
}
