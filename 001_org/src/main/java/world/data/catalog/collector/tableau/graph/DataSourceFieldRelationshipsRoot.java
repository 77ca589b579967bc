/*
 * Carries a data source's id and name with its fields, each only an id and name; inside this file
 * the nested Field hides the package's Field class.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import world.data.catalog.collector.tableau.TableauIdentifiableObject;

/**
 * A data source (by id) and the fields it holds.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DataSourceFieldRelationshipsRoot extends TableauIdentifiableObject {
	/**
	 * Empty by default, so a reply without a fields list still iterates as empty.
	 */
	private List<Field> fields = Collections.emptyList();

	@Data
	@EqualsAndHashCode(callSuper = true)
	@ToString(callSuper = true)
	public static class Field extends TableauIdentifiableObject {
	}
}
