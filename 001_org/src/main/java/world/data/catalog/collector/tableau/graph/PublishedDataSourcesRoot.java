package world.data.catalog.collector.tableau.graph;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import world.data.catalog.collector.tableau.LegacyIdentifiableObject;
import world.data.catalog.collector.tableau.TableauResourceType;

/**
 * A published data source; its luid is the REST API's data source id, site the site it lives on.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public final class PublishedDataSourcesRoot extends DataSource {
	/**
	 * The id the REST API knows this data source by, as opposed to its metadata API id.
	 */
	private String luid;
	private String description;
	private LegacyIdentifiableObject site;

	@Override
	public TableauResourceType getResourceType() {
		return TableauResourceType.PublishedDataSource;
	}
}
