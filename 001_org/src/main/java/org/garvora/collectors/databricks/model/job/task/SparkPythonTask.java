/*
 * Holds the JSON settings of a task that runs a Python file: the file path and its string
 * parameters, with any other keys ignored.
 */
package org.garvora.collectors.databricks.model.job.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SparkPythonTask {

    /**
     * Getter generation is switched off, and the explicit getter below returns the field as is.
     */
    @Getter(AccessLevel.NONE)
    @JsonProperty("python_file")
    private String pythonFile;

    @Getter(AccessLevel.NONE)
    @JsonProperty("parameters")
    private List<String> parameters;

    public String getPythonFile() {
        return pythonFile;
    }

    public List<String> getParameters() {
        return parameters;
    }
}
