/*
 * A group field whose input fields come from CompositeField; it reports the GroupField type,
 * giving its URI the "groupfield" prefix.
 */
package world.data.catalog.collector.tableau.graph;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import world.data.catalog.collector.tableau.TableauResourceType;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public final class GroupFieldsRoot extends CompositeField {
	@Override
	public TableauResourceType getResourceType() {
		return TableauResourceType.GroupField;
	}
}
