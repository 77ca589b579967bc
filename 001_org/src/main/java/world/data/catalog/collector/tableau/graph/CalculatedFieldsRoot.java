/*
 * Calculated field from the metadata API, adding a formula to the composite field data. It reports
 * its own resource type and adjusts the parent's DWEC type list.
 */
package world.data.catalog.collector.tableau.graph;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.tableau.EmptyStringAsNullDeserializer;
import world.data.catalog.collector.tableau.TableauResourceType;
import world.data.dwec.DWEC;

@Data
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper=true)
public final class CalculatedFieldsRoot extends CompositeField{
	/**
	 * Decoded through EmptyStringAsNullDeserializer rather than the default string handling.
	 */
	@JsonDeserialize(using = EmptyStringAsNullDeserializer.class)
	private String formula;

	@Override
	public TableauResourceType getResourceType() {
		return TableauResourceType.CalculatedField;
	}

	@Override
	public List<Resource> getDwecTypes() {
		// Requires the parent to return a mutable list, or remove and add would throw.
		List<Resource> ret = super.getDwecTypes();
		// Drops only the first TableauField entry; if none is present the list just gains the
		// calculated type.
		ret.remove(DWEC.TableauField);
		ret.add(DWEC.TableauCalculatedField);
		return ret;
	}
}
