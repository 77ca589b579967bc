package org.garvora.collectors.databricks.model;

import lombok.Getter;

import java.util.List;
import java.util.Map;

/**
 * Base class for paged responses; subclasses pick the records out of the deserialized response.
 * @param <T> -  the type of record data
 */
public abstract class PagedResponse<T> {

    /**
     * Stores the records taken from a deserialized response
     * @param data map with the response property name as the key, and the records as the value
     */
    protected abstract void unpackRecords(Map<String, List<T>> data);

    /**
     * Set only by unpackRecords in a subclass; stays null until a response has been unpacked.
     */
    @Getter
    protected List<T> records;
}
