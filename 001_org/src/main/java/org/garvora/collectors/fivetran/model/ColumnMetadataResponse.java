/*
 * One page of column metadata that exposes the next cursor and items through
 * FivetranPaginatedResponse.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;

/**
 * One page of the connector's ColumnMetadata list.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ColumnMetadataResponse implements FivetranPaginatedResponse<ColumnMetadata> {
    private String code;
    private PaginatedData<ColumnMetadata> data;

    @Override
    public String getNextCursor() {
        // A page without data gives null for both the cursor and the items, so callers must accept
        // null.
        return data == null ? null : data.getNextCursor();
    }

    @Override
    public List<ColumnMetadata> getItems() {
        return data == null ? null : data.getItems();
    }
}
