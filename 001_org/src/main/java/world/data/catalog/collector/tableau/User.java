package world.data.catalog.collector.tableau;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The owner of a workbook, view or metric; its account resource is minted from its id.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class User extends TableauIdentifiableObject implements TableauObject {
    private String fullName;
    private String email;

    @Override
    public TableauResourceType getResourceType() {
        // The account URI is minted from the id, so one owner of several workbooks, views or
        // metrics gets one resource.
        return TableauResourceType.User;
    }
}
