/*
 * Site description read from JSON, skipping unknown properties, that reports the Site resource
 * type and derives a display name. Equality and toString include the inherited fields.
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
public class Site extends TableauIdentifiableObject implements TableauObject {
    private String contentUrl;

    @Override
    public TableauResourceType getResourceType() {
        return TableauResourceType.Site;
    }
    /**
     * Prefers the inherited name, then a non-empty contentUrl, then a fixed label; for example, a
     * null name with contentUrl "" gives "[Default Site]".
     */
    public String getDisplayName() {
        return getName() != null
                ? getName()
                : contentUrl != null && !"".equals(contentUrl)
                  ? contentUrl
                  : "[Default Site]";
    }
}
