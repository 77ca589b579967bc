/*
 * Holds one dashboard as Jackson reads it from JSON, mapping snake_case keys onto fields and
 * skipping unknown ones. computeExternalUrl builds the dashboard's link from a base URL, the
 * preferred viewer and the id. Each DashboardElement hides its nested result_maker wrapper and
 * exposes the inner query and the explore id taken from it.
 */
package world.data.catalog.collector.looker;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Dashboard extends AbstractLookerViewObject {

    private String description;

    @JsonProperty("dashboard_elements")
    private DashboardElement[] elements;

    private Folder folder;

    @JsonProperty("favorite_count")
    private Long favoriteCount;

    @JsonProperty("last_accessed_at")
    private ZonedDateTime lastAccessedAt;

    @JsonProperty("created_at")
    private ZonedDateTime createdAt;

    @JsonProperty("preferred_viewer")
    private String preferredViewer;

    @JsonProperty("user_id")
    private Long userId;

    @JsonProperty("view_count")
    private Long viewCount;

    @Override
    public String computeExternalUrl(String urlBase) {
        // For base "base", viewer "dashboards" and id 5 the result is "base/dashboards/5". A null
        // urlBase fails at endsWith, and a null preferredViewer becomes the text "null" in the
        // path.
        String ret = urlBase;

        // The slash is added only when missing, so "base/" gives no double slash.
        if (!urlBase.endsWith("/")) {
            ret = ret + "/";
        }

        ret = ret + preferredViewer + "/" + getId();

        return ret;
    }

    @ToString
    @EqualsAndHashCode(callSuper = false)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class DashboardElement extends AbstractLookerObject {
        @Getter
        private String title;
        @Getter
        private String type;
        @Getter
        @JsonProperty("look_id")
        private Integer lookId;

        @JsonProperty("result_maker")
        private ResultMaker resultMaker;

        @Data
        @JsonIgnoreProperties(ignoreUnknown = true)
        private static final class ResultMaker {
            private Query query;
        }

        @Getter
        @ToString
        @EqualsAndHashCode(callSuper = false)
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static final class Query extends AbstractLookerObject {
            @JsonProperty("model")
            private String lookMLModelName;

            @JsonProperty("view")
            private String exploreName;
        }

        public Query getQuery() {
            // Null when the element's JSON had no result_maker.
            return resultMaker == null ? null : resultMaker.query;
        }

        public String getExploreId() {
            // Stays null when there is no query; otherwise the model and view names go to
            // Explore.makeExploreId.
            String ret = null;

            Query query = getQuery();
            if (query != null)
                ret = Explore.makeExploreId(query.lookMLModelName, query.exploreName);

            return ret;
        }
    }


}
