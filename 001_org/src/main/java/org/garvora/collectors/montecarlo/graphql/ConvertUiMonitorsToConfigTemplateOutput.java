/*
 * Serializable result of converting UI monitors into a config template: the monitors, the template
 * as YAML and as a dict-style string, and any errors found during conversion. Fields are set
 * through setters, the four-argument constructor or the fluent Builder. toString renders only the
 * fields that are not null, in a GraphQL-like brace form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ConvertUiMonitorsToConfigTemplateOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UserDefinedMonitor> monitors;

    /**
     * YAML formatted config template generated from UI monitors
     */
    private String configTemplateAsYaml;

    /**
     * Dict formatted config template generated from UI monitors
     */
    private String configTemplateAsDict;

    /**
     * List of errors encountered during conversion
     */
    private List<String> errors;

    public ConvertUiMonitorsToConfigTemplateOutput() {
    }

    /**
     * Arguments are stored as given, in the order monitors, YAML, dict, errors; the list
     * references are kept, not copied.
     */
    public ConvertUiMonitorsToConfigTemplateOutput(List<UserDefinedMonitor> monitors, String configTemplateAsYaml, String configTemplateAsDict, List<String> errors) {
        this.monitors = monitors;
        this.configTemplateAsYaml = configTemplateAsYaml;
        this.configTemplateAsDict = configTemplateAsDict;
        this.errors = errors;
    }

    public List<UserDefinedMonitor> getMonitors() {
        return this.monitors;
    }

    public void setMonitors(List<UserDefinedMonitor> monitors) {
        this.monitors = monitors;
    }

    public String getConfigTemplateAsYaml() {
        return this.configTemplateAsYaml;
    }

    public void setConfigTemplateAsYaml(String configTemplateAsYaml) {
        this.configTemplateAsYaml = configTemplateAsYaml;
    }

    public String getConfigTemplateAsDict() {
        return this.configTemplateAsDict;
    }

    public void setConfigTemplateAsDict(String configTemplateAsDict) {
        this.configTemplateAsDict = configTemplateAsDict;
    }

    public List<String> getErrors() {
        return this.errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        // Entries are joined with ", " between "{ " and " }" in declaration order; with only
        // configTemplateAsYaml and errors set, the output lists those two entries and skips the
        // null ones.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (monitors != null) {
            joiner.add("monitors: " + GraphQLRequestSerializer.getEntry(monitors));
        }
        // Both template strings are formatted by the serializer's entry formatting, not appended
        // raw.
        if (configTemplateAsYaml != null) {
            joiner.add("configTemplateAsYaml: " + GraphQLRequestSerializer.getEntry(configTemplateAsYaml));
        }
        if (configTemplateAsDict != null) {
            joiner.add("configTemplateAsDict: " + GraphQLRequestSerializer.getEntry(configTemplateAsDict));
        }
        // An empty errors list is still printed, since only null is filtered out.
        if (errors != null) {
            joiner.add("errors: " + GraphQLRequestSerializer.getEntry(errors));
        }
        return joiner.toString();
    }

    public static ConvertUiMonitorsToConfigTemplateOutput.Builder builder() {
        return new ConvertUiMonitorsToConfigTemplateOutput.Builder();
    }

    /**
     * Mirrors the four fields without validating them, so any combination, including all null,
     * builds.
     */
    public static class Builder {
        private List<UserDefinedMonitor> monitors;
        private String configTemplateAsYaml;
        private String configTemplateAsDict;
        private List<String> errors;

        public ConvertUiMonitorsToConfigTemplateOutput.Builder setMonitors(List<UserDefinedMonitor> monitors) {
            this.monitors = monitors;
            return this;
        }

        public ConvertUiMonitorsToConfigTemplateOutput.Builder setConfigTemplateAsYaml(String configTemplateAsYaml) {
            this.configTemplateAsYaml = configTemplateAsYaml;
            return this;
        }

        public ConvertUiMonitorsToConfigTemplateOutput.Builder setConfigTemplateAsDict(String configTemplateAsDict) {
            this.configTemplateAsDict = configTemplateAsDict;
            return this;
        }

        public ConvertUiMonitorsToConfigTemplateOutput.Builder setErrors(List<String> errors) {
            this.errors = errors;
            return this;
        }

        public ConvertUiMonitorsToConfigTemplateOutput build() {
            // Passes the fields in the constructor's parameter order; both template values are
            // String, so swapping them here would compile yet mix up YAML and dict.
            return new ConvertUiMonitorsToConfigTemplateOutput(monitors, configTemplateAsYaml, configTemplateAsDict, errors);
        }
    }
}
