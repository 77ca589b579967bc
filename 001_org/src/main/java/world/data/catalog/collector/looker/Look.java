/*
 * A saved Looker look as read from the Looker API: its description, the id of the query it runs,
 * and its creation and update times, plus the link to its page.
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
public class Look extends AbstractLookerViewObject {
    private String description;

    @JsonProperty("query_id")
    private Integer queryId;

    @JsonProperty("created_at")
    private ZonedDateTime createdAt;

    @JsonProperty("updated_at")
    private ZonedDateTime updatedAt;

    @Override
    public String computeExternalUrl(String urlBase) {
        // A slash is added only when the base lacks one, so "base" and "base/" with id 7 both give
        // "base/looks/7".
        return (urlBase.endsWith("/") ? urlBase : urlBase + "/") + "looks/" + getId();
    }
}
