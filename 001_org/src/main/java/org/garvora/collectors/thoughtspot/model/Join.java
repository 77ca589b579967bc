/*
 * Models one join between two tables, with type flags and column lists, deserialized by Jackson.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Join {
    private String sourceTable;
    private String destinationTable;
    private String joinType;
    private String type;
    /**
     * Lombok names the setter setOneToOneJoin, so Jackson would expect the key oneToOneJoin; this
     * annotation binds the isOneToOneJoin key instead, and the same holds for isCyclic.
     */
    @JsonProperty("isOneToOneJoin")
    private boolean isOneToOneJoin;
    @JsonProperty("isCyclic")
    private boolean isCyclic;
    private List<String> sourceColumns;
    private List<String> targetColumns;
}
