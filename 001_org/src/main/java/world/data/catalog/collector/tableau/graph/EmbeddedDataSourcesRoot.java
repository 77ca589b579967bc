/*
 * Data source embedded in a workbook. It holds that workbook's reference and always reports
 * EmbeddedDataSource as its resource type.
 */
package world.data.catalog.collector.tableau.graph;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import world.data.catalog.collector.tableau.LegacyIdentifiableObject;
import world.data.catalog.collector.tableau.TableauResourceType;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public final class EmbeddedDataSourcesRoot extends DataSource {

	private LegacyIdentifiableObject workbook;
	
	@Override
	public TableauResourceType getResourceType() {
		return TableauResourceType.EmbeddedDataSource;
	}
	

}
