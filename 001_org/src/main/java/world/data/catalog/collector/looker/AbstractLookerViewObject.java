package world.data.catalog.collector.looker;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** Base class of the Looker objects that show data (dashboards and looks): a title and a thumbnail. */
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AbstractLookerViewObject extends AbstractLookerReferenceObject {
    private String title;

    /** The PNG thumbnail, fetched separately when images are cataloged. */
    @JsonIgnore
    private byte[] thumbnailImageData;

    /**
     * Dashboards and looks each keep their own description; shared code reads it through this.
     */
    public abstract String getDescription();
}
