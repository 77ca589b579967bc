/*
 * Holds a Tableau metric as Jackson reads it, ignoring unknown keys, and reports the Metric
 * resource type, so its catalog URI takes the "metric" prefix.
 */
package world.data.catalog.collector.tableau;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.LocalDateTime;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Metric implements TableauProjectObject {
    private String id;
    private String name;
    private String webpageUrl;
    private User owner;
    private LocalDateTime createdAt;
    private LocalDateTime updatedAt;

    @Override
    public TableauResourceType getResourceType() {
        return TableauResourceType.Metric;
    }
}
