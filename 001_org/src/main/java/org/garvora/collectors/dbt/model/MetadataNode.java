package org.garvora.collectors.dbt.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * The "metadata" of a catalog.json node: where the table or view stands in the database.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MetadataNode implements TableNode {
    private String type;
    private String database;
    private String schema;
    private String name;
    private String comment;
    private String owner;

    @Override
    public boolean isView() {
        // A case-insensitive substring match, so "VIEW" and "MATERIALIZED VIEW" both count.
        return type != null && type.toUpperCase().contains("VIEW");
    }
}
