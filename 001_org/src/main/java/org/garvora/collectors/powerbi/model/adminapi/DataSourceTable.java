/*
 * Adds a hidden flag and source expressions to the inherited table fields; equals, hashCode and
 * toString include the superclass fields.
 */
package org.garvora.collectors.powerbi.model.adminapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.garvora.collectors.powerbi.model.PowerBITable;

/** A table of a scanned dataset, with its source expressions. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DataSourceTable extends PowerBITable {
    /**
     * Binds the JSON key "isHidden" explicitly, because a boolean field with this name would
     * otherwise map to "hidden".
     */
    @JsonProperty("isHidden")
    private boolean isHidden;
    private DataSourceExpression[] source;
}
