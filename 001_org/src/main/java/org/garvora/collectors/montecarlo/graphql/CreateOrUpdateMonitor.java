/*
 * Serializable value holder for one MetricMonitoring under the monitor field, with a getter, a
 * setter and a Builder whose build() passes that field to the constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateMonitor implements Serializable {

    private static final long serialVersionUID = 1L;

    private MetricMonitoring monitor;

    public CreateOrUpdateMonitor() { }

    public CreateOrUpdateMonitor(MetricMonitoring monitor) {
        this.monitor = monitor;
    }

    public MetricMonitoring getMonitor() {
        return this.monitor;
    }

    public void setMonitor(MetricMonitoring monitor) {
        this.monitor = monitor;
    }

    @Override
    public String toString() {
        // With monitor null nothing is added and the result is "{  }", the prefix and suffix
        // alone. Otherwise it reads "{ monitor: " followed by the entry text from
        // GraphQLRequestSerializer and " }".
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

        public CreateOrUpdateMonitor build() {
            return new CreateOrUpdateMonitor(monitor);
        }

    }

}
