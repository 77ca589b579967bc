/*
 * Holds the result of a config-template export: the template text in configTemplateAsYaml and a
 * list of error strings, either of which may be null. An instance is filled either through the
 * no-argument constructor and the setters, or through the nested Builder, whose build() passes its
 * two fields to the all-arguments constructor. toString() prints only the fields that are
 * non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class MonteCarloConfigTemplateExportResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String configTemplateAsYaml;

    /**
     * The list reference is stored and returned exactly as given, so any change made to the list
     * returned by getErrors() also changes this object.
     */
    private List<String> errors;

    public MonteCarloConfigTemplateExportResponse() {
    }

    public MonteCarloConfigTemplateExportResponse(String configTemplateAsYaml, List<String> errors) {
        this.configTemplateAsYaml = configTemplateAsYaml;
        this.errors = errors;
    }

    public String getConfigTemplateAsYaml() {
        return configTemplateAsYaml;
    }

    public void setConfigTemplateAsYaml(String configTemplateAsYaml) {
        this.configTemplateAsYaml = configTemplateAsYaml;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        // Each non-null field is added as "name: value", with the value formatted by
        // GraphQLRequestSerializer.getEntry. When both fields are null, nothing is added and the
        // StringJoiner returns only its prefix and suffix, "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (configTemplateAsYaml != null) {
            sj.add("configTemplateAsYaml: " + GraphQLRequestSerializer.getEntry(configTemplateAsYaml));
        }
        if (errors != null) {
            sj.add("errors: " + GraphQLRequestSerializer.getEntry(errors));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter overwrites its field and returns the same builder, so calls can be chained.
     * build() may be called more than once; each call creates a new response, and all of them
     * share the same list reference.
     */
    public static class Builder {

        private String configTemplateAsYaml;

        private List<String> errors;

        public Builder setConfigTemplateAsYaml(String configTemplateAsYaml) {
            this.configTemplateAsYaml = configTemplateAsYaml;
            return this;
        }

        public Builder setErrors(List<String> errors) {
            this.errors = errors;
            return this;
        }

        public MonteCarloConfigTemplateExportResponse build() {
            return new MonteCarloConfigTemplateExportResponse(
                    configTemplateAsYaml,
                    errors
            );
        }

    }
}
