package org.garvora.collectors.dbt.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.Map;

import lombok.Data;

/**
 * The "test_metadata" of a generic test node: the test's name and its arguments.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TestMetadata {
    private String name;
    private String namespace;
    /**
     * Stays empty when the test has no arguments; the values are raw JSON values.
     */
    private Map<String, Object> kwargs = Collections.emptyMap();
}
