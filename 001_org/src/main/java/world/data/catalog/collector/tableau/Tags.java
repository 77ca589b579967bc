package world.data.catalog.collector.tableau;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * The REST API's tag list, {"tag": [{"label": "..."}]}; an object without tags sends {}, which
 * leaves the array empty.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Tags {
    /**
     * Defaults to empty rather than null, so a reply of {} still gives an array to iterate.
     */
    private Tag[] tag = {};

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tag {
        private String label;
    }
}
