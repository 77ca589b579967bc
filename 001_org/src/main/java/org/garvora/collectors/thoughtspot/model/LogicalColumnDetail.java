/*
 * Holds one column's details as parsed from JSON by Jackson, with unknown keys ignored so extra
 * fields in the payload do not fail parsing; Lombok supplies accessors, a builder and the
 * no-argument constructor Jackson needs.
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

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LogicalColumnDetail {
    /**
     * Lombok gives a boolean field named isX the accessors isX() and setX(), which Jackson would
     * read as key "x"; the annotation keeps the JSON key "isDerived", and the same holds for the
     * other is-prefixed flags.
     */
    @JsonProperty("isDerived")
    private boolean isDerived;
    private String datatype;
    private String type;
    private String defaultAggrType;
    private String ownerName;
    private String ownerType;
    private String entityCategory;
    private String indexType;
    @JsonProperty("isAdditive")
    private boolean isAdditive;
    @JsonProperty("isPrimaryKey")
    private boolean isPrimaryKey;
    @JsonProperty("isAttributionDimension")
    private boolean isAttributionDimension;
    /**
     * Primitive fields stay false or 0 when their key is absent from the JSON.
     */
    private int precision;
    private int scale;
    private int position;
    private List<Source> sources;
    private String optionalType;
    private Expression derivationExpr;
}
