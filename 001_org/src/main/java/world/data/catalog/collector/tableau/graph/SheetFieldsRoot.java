/*
 * Records one sheet's calculated and datasource fields and turns each list into a set of ids, so
 * duplicate ids collapse.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Data;

import world.data.catalog.collector.tableau.TableauIdentifiableObject;

@Data
public class SheetFieldsRoot {    
	private String id;
	private List<CalculatedFieldsRoot> calculatedFields;
	private List<TableauIdentifiableObject> datasourceFields;
	
	/**
	 * Needs calculatedFields to be set, since this list has no empty default; the same holds for
	 * datasourceFields below.
	 */
	public Set<String> getCalculatedFieldIds() {
    	return calculatedFields.stream().map(CalculatedFieldsRoot::getId).collect(Collectors.toSet());
	}
	
	public Set<String> getDataSourceFieldIds() {
		return datasourceFields.stream().map(TableauIdentifiableObject::getId).collect(Collectors.toSet());
	}
}
