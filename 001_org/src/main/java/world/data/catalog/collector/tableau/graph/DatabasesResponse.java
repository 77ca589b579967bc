package world.data.catalog.collector.tableau.graph;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import world.data.catalog.collector.DwccLogMessageHandler;

@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class DatabasesResponse {

	
	private List<DatabasesRoot> databases;

	/**
	 * Each call re-runs the parentage and name fixes on the same list before returning it.
	 * Parentage is hydrated before names are fixed. A null list throws.
	 */
	public List<DatabasesRoot> getDatabases(DwccLogMessageHandler logMessageHandler) {
		
		//map the tables to their parent schema,
		//and fix the schema and table
		//names
		databases.forEach(d -> {
			d.hydrateTableParentage();
			d.fixSchemaAndTableNames(logMessageHandler);
		});
		return databases;
	}
	
}
