/*
 * Abstract base for a Tableau field read from JSON, holding its description, data type, data
 * category, role string and the sheets and dashboards downstream of it. Blank strings in the first
 * three properties become null during deserialization. The role string is turned into a role enum,
 * which picks the RDF types: every field is a TableauField, plus TableauDimension or
 * TableauMeasure when the role says so.
 */
package world.data.catalog.collector.tableau.graph;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.tableau.EmptyStringAsNullDeserializer;
import world.data.catalog.collector.tableau.LegacyIdentifiableObject;
import world.data.catalog.collector.tableau.TableauFieldRoleType;
import world.data.catalog.collector.tableau.TableauIdentifiableObject;
import world.data.catalog.collector.tableau.TableauObject;
import world.data.dwec.DWEC;

@Data
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper=true)
public abstract class Field extends TableauIdentifiableObject implements TableauObject {
	@JsonDeserialize(using = EmptyStringAsNullDeserializer.class)
	private String description;
	@JsonDeserialize(using = EmptyStringAsNullDeserializer.class)
	private String dataType;
	@JsonDeserialize(using = EmptyStringAsNullDeserializer.class)
	private String dataCategory;
    private String role;
	/**
	 * Both downstream lists default to an immutable empty list, so a property missing from the
	 * JSON reads as empty rather than null; assign a new list instead of adding to this one.
	 */
	private List<LegacyIdentifiableObject> downstreamSheets = Collections.<LegacyIdentifiableObject>emptyList();
	private List<LegacyIdentifiableObject> downstreamDashboards = Collections.<LegacyIdentifiableObject>emptyList();
	/**
	 * Returns the enum only when the raw string is among the enum's getValue strings; a null or
	 * unknown role gives null. Excluded from JSON so only the raw string is serialized.
	 */
	@JsonIgnore
	public TableauFieldRoleType getRole() {
		if (role != null && Set.of(TableauFieldRoleType.values()).stream().map(TableauFieldRoleType::getValue).collect(Collectors.toSet()).contains(role)) {
			return TableauFieldRoleType.valueOf(role);
		} else {
			return null;
		}
	}
	/**
	 * Builds a new list on each call; a null or other role adds only TableauField.
	 */
	public List<Resource> getDwecTypes() {
		List<Resource> ret = new ArrayList<Resource>();
		ret.add(DWEC.TableauField);
		if (TableauFieldRoleType.DIMENSION.equals(getRole())) {
			ret.add(DWEC.TableauDimension);
		} else if (TableauFieldRoleType.MEASURE.equals(getRole())) {
			ret.add(DWEC.TableauMeasure);
		}
		return ret;
	}
}
