/*
 * Holds a Tableau workbook as Jackson reads it, with its project, owner, tags and preview image.
 */
package world.data.catalog.collector.tableau;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.LocalDateTime;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Workbook implements TableauProjectObject {
    private String id;
    private String name;
    private String description;
    private String webpageUrl;
    private Project project;
    private User owner;
    /**
     * Starts as an empty Tags, so a workbook whose reply has no tags key still has an empty tag
     * array and not null.
     */
    private Tags tags = new Tags();
    private LocalDateTime createdAt;
    private LocalDateTime updatedAt;
    private byte[] previewImage;
    private String previewImageContentType;
    private String siteId;

    @Override
    public TableauResourceType getResourceType() {
        return TableauResourceType.Workbook;
    }
}
