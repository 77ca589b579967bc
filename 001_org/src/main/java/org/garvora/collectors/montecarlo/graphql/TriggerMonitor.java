/*
 * Holds the result of the monitor trigger mutation, a single MetricMonitoring value. The value can
 * be given through the constructor, the setter or the nested builder, which hands it to the
 * constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Response object for {@link TriggerMonitorResponseProjection}
 */
public class TriggerMonitor implements Serializable {

    
    /**
     * A fixed stream version, so serialized instances stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private MetricMonitoring monitor;

    public TriggerMonitor() {
    }

    public TriggerMonitor(MetricMonitoring monitor) {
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
        // Gives "{ monitor: ... }" when a monitor is present. A null monitor adds nothing, leaving
        // "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (monitor != null) {
            joiner.add("monitor: " + GraphQLRequestSerializer.getEntry(monitor));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private MetricMonitoring monitor;

        public Builder setMonitor(MetricMonitoring monitor) {
            this.monitor = monitor;
            return this;
        }

        public TriggerMonitor build() {
            return new TriggerMonitor(monitor);
        }

    }

}
