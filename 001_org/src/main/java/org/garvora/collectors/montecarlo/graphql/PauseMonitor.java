/*
 * Serializable holder for the result of pausing a monitor, carrying one MetricMonitoring value. A
 * fluent Builder creates instances, and toString renders whichever fields are set inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PauseMonitor implements Serializable {

    private static final long serialVersionUID = 1L;

    private MetricMonitoring monitor;

    public PauseMonitor() {
    }

    public PauseMonitor(MetricMonitoring monitor) {
        this.monitor = monitor;
    }

    public MetricMonitoring getMonitor() {
        return monitor;
    }

    public void setMonitor(MetricMonitoring monitor) {
        this.monitor = monitor;
    }

    @Override
    public String toString() {
        // With monitor null nothing is added, so the result is "{  }". Otherwise it reads "{
        // monitor: ... }", with the value formatted by GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (monitor != null) {
            joiner.add("monitor: " + GraphQLRequestSerializer.getEntry(monitor));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps its own field until build() passes it to the constructor. The same builder can produce
     * several instances.
     */
    public static class Builder {
        private MetricMonitoring monitor;

        public Builder setMonitor(MetricMonitoring monitor) {
            this.monitor = monitor;
            return this;
        }

        public PauseMonitor build() {
            return new PauseMonitor(monitor);
        }
    }
}
