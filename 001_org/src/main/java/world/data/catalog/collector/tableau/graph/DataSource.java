/*
 * Abstract base for Tableau data sources. It adds lists of upstream databases and upstream data
 * sources to the inherited identity fields, with Lombok accessors, equals, hashCode and toString
 * that include the parent's fields.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import world.data.catalog.collector.tableau.LegacyIdentifiableObject;
import world.data.catalog.collector.tableau.TableauIdentifiableObject;
import world.data.catalog.collector.tableau.TableauObject;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public abstract class DataSource extends TableauIdentifiableObject implements TableauObject {

	/**
	 * Both lists start as immutable empty lists, so iterating them never meets null unless a
	 * setter stores one.
	 */
	private List<LegacyIdentifiableObject> upstreamDatabases = Collections.emptyList();

	private List<TableauIdentifiableObject> upstreamDatasources = Collections.emptyList();

}
