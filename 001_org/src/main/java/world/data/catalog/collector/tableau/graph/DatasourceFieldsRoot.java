/*
 * Reports the generic Field type, so its URI takes the "field" prefix rather than one of the more
 * specific field prefixes.
 */
package world.data.catalog.collector.tableau.graph;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import world.data.catalog.collector.tableau.TableauResourceType;

/**
 * A field of a published data source.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public final class DatasourceFieldsRoot extends Field {
	@Override
	public TableauResourceType getResourceType() {
		return TableauResourceType.Field;
	}
}
