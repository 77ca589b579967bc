/*
 * Serializable value object carrying the monitors produced by converting a config template. It can
 * be filled through setters, the one-argument constructor or the fluent Builder, and toString
 * prints it in a GraphQL-like brace form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ConvertConfigTemplateToUiMonitorsOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UserDefinedMonitorV2> monitors;

    public ConvertConfigTemplateToUiMonitorsOutput() {
    }

    public ConvertConfigTemplateToUiMonitorsOutput(List<UserDefinedMonitorV2> monitors) {
        this.monitors = monitors;
    }

    public List<UserDefinedMonitorV2> getMonitors() {
        return this.monitors;
    }

    public void setMonitors(List<UserDefinedMonitorV2> monitors) {
        this.monitors = monitors;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null list is left out entirely, so an unset object prints as just the braces instead
        // of showing monitors: null.
        if (monitors != null) {
            joiner.add("monitors: " + GraphQLRequestSerializer.getEntry(monitors));
        }
        return joiner.toString();
    }

    public static ConvertConfigTemplateToUiMonitorsOutput.Builder builder() {
        return new ConvertConfigTemplateToUiMonitorsOutput.Builder();
    }

    public static class Builder {
        private List<UserDefinedMonitorV2> monitors;

        public ConvertConfigTemplateToUiMonitorsOutput.Builder setMonitors(List<UserDefinedMonitorV2> monitors) {
            this.monitors = monitors;
            return this;
        }

        /**
         * Each build hands the builder's current list reference to a new object, so reassigning
         * the builder field afterwards does not change objects already built.
         */
        public ConvertConfigTemplateToUiMonitorsOutput build() {
            return new ConvertConfigTemplateToUiMonitorsOutput(monitors);
        }
    }
}
