package org.garvora.collectors.fivetran.model;

import java.util.List;

/**
 * Common interface for Fivetran paginated responses.
 */
public interface FivetranPaginatedResponse<T> {
    /**
     * A null or empty cursor ends the paging loop.
     */
    String getNextCursor();

    List<T> getItems();
}
