/*
 * Holds the JSON settings of a task that runs a JAR: a main class name and a list of string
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
public class SparkJarTask {

    /**
     * Lombok's getter is turned off here because a hand-written one is defined below.
     */
    @Getter(AccessLevel.NONE)
    @JsonProperty("main_class_name")
    private String mainClassName;

    @Getter(AccessLevel.NONE)
    @JsonProperty("parameters")
    private List<String> parameters;

    public String getMainClassName() {
        return mainClassName;
    }

    public List<String> getParameters() {
        return parameters;
    }
}
