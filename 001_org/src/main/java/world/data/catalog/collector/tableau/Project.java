/*
 * Holds a Tableau project whose id and name come from TableauIdentifiableObject; equals, hashCode
 * and toString take in those inherited fields.
 */
package world.data.catalog.collector.tableau;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Project extends TableauIdentifiableObject implements TableauObject {
    private String description;
    /**
     * Null for a top-level project.
     */
    private String parentProjectId;

    /**
     * Gives the "proj" prefix for the project's resource URI.
     */
    @Override
    public TableauResourceType getResourceType() {
        return TableauResourceType.Project;
    }
}
