/*
 * A Looker folder as read from the Looker API: its name, child count and creation time, plus the
 * link to its page in Looker.
 */
package world.data.catalog.collector.looker;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Folder extends AbstractLookerReferenceObject {
    private String name;

    @JsonProperty("child_count")
    private int childCount;

    @JsonProperty("created_at")
    private ZonedDateTime createdAt;

    @Override
    public String computeExternalUrl(String urlBase) {
        // A slash is added only when the base lacks one, so "base" and "base/" with id 7 both give
        // "base/folders/7".
        return (urlBase.endsWith("/") ? urlBase : urlBase + "/") + "folders/" + getId();
    }
}
