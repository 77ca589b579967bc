package world.data.catalog.collector.domo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.ZonedDateTime;

import lombok.Data;

/** A Domo dataset; its schema comes only with the dataset's own record, not with the list. */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Dataset {
    /**
     * Unknown fields of the response are ignored on parsing.
     */
    private String id;
    private String name;
    private String description;
    private ZonedDateTime createdAt;
    private ZonedDateTime updatedAt;
    private Schema schema;

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Schema {
        /**
         * Starts empty, so a schema without a columns field still loops over zero columns.
         */
        private Column[] columns = new Column[0];
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Column {
        private String name;
        private String type;
    }
}
