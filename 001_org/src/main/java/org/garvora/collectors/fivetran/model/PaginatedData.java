package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * The "data" object of a Fivetran list reply: one page of items and the cursor of the next page.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaginatedData<T> implements FivetranPaginatedResponse<T> {
    private List<T> items;
    /**
     * Maps next_cursor onto the getNextCursor the paginated interface asks for; null when the
     * reply has none.
     */
    @JsonProperty("next_cursor")
    private String nextCursor;
}
