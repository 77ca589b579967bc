/*
 * Wraps one page of table metadata and exposes its items and cursor directly through
 * FivetranPaginatedResponse, so the nested data object stays hidden.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;

/**
 * One page of the connector's TableMetadata list.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TableMetadataResponse implements FivetranPaginatedResponse<TableMetadata> {
    private String code;
    private PaginatedData<TableMetadata> data;

    /**
     * Returns null rather than throwing when the reply has no data object.
     */
    @Override
    public String getNextCursor() {
        return data == null ? null : data.getNextCursor();
    }

    /**
     * Returns null, not an empty list, when data is absent.
     */
    @Override
    public List<TableMetadata> getItems() {
        return data == null ? null : data.getItems();
    }
}
