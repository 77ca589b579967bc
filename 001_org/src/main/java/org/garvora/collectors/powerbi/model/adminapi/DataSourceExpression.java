package org.garvora.collectors.powerbi.model.adminapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A named M expression of a scanned dataset: a table's source or a dataset parameter. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class DataSourceExpression {
    private String name;
    /**
     * The M expression text is kept as given, unparsed.
     */
    private String expression;
}
