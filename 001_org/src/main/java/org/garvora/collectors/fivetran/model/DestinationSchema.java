package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Where a connector writes in its destination: the schema name and, for some sources, the table.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DestinationSchema {
    private String name;
    /**
     * Left null when the reply carries no table, as for sources that name none.
     */
    private String table;
    private String prefix;
}
