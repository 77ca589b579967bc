/*
 * Pools the published and embedded data source arrays so they can be searched as one. Lookup by id
 * returns the first match. The two set methods gather every upstream database luid, or every data
 * source id, across both arrays, dropping duplicates.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Data;

@Data
public class DataSourcesContainer {
	
	public DataSourcesContainer(PublishedDataSourcesRoot[] publishedDatasources,
			EmbeddedDataSourcesRoot[] embeddedDatasources) {
		super();
		this.embeddedDatasources = embeddedDatasources;
		this.publishedDatasources = publishedDatasources;
	}

	private final PublishedDataSourcesRoot[] publishedDatasources;
	
	private final EmbeddedDataSourcesRoot[] embeddedDatasources;

	
	/**
	 * Published sources are streamed before embedded ones, so when both hold the same id the
	 * published one wins. A null id throws NullPointerException from id.equals.
	 */
	public DataSource findForId(String id) {
		List<DataSource> ret = Stream.concat(Stream.of(publishedDatasources), Stream.of(embeddedDatasources)).
				filter(dataSource -> id.equals(dataSource.getId())).
				collect(Collectors.toList());
		// Returns null instead of throwing when nothing matches.
		return ret.isEmpty() ? null : ret.get(0);
	}
	
	/**
	 * Relies on getUpstreamDatabases defaulting to an empty list, so a source with no upstream
	 * databases adds nothing.
	 */
	public Set<String> getReferencedDatabaseLuids(){
		Set<String> ret = new HashSet<String>();
		Stream.concat(Stream.of(embeddedDatasources), Stream.of(publishedDatasources))
		.forEach(dataSource -> dataSource.getUpstreamDatabases()
				.forEach(database -> ret.add(database.getLuid())));
		return ret;
	}
	
	public Set<String> getReferencedDatasourceids(){
		Set<String> ret = new HashSet<String>();
		Stream.concat(Stream.of(embeddedDatasources), Stream.of(publishedDatasources))
		.forEach(dataSource -> ret.add(dataSource.getId()));
		return ret;
	}

}
