/*
 * Serializable value holder for one MonitorLabelObject under the monitorLabel field. The getter
 * and setter change it in place, and the Builder's build() passes its single field to the
 * constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateMonitorLabel implements Serializable {

    private static final long serialVersionUID = 1L;

    private MonitorLabelObject monitorLabel;

    public CreateOrUpdateMonitorLabel() { }

    public CreateOrUpdateMonitorLabel(MonitorLabelObject monitorLabel) {
        this.monitorLabel = monitorLabel;
    }

    public MonitorLabelObject getMonitorLabel() {
        return this.monitorLabel;
    }

    public void setMonitorLabel(MonitorLabelObject monitorLabel) {
        this.monitorLabel = monitorLabel;
    }

    @Override
    public String toString() {
        // A null monitorLabel is skipped, giving "{  }" from the prefix and suffix alone. A set
        // one gives "{ monitorLabel: " plus the GraphQLRequestSerializer entry text and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (monitorLabel != null) {
            joiner.add("monitorLabel: " + GraphQLRequestSerializer.getEntry(monitorLabel));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private MonitorLabelObject monitorLabel;

        public Builder setMonitorLabel(MonitorLabelObject monitorLabel) {
            this.monitorLabel = monitorLabel;
            return this;
        }

        public CreateOrUpdateMonitorLabel build() {
            // Each build() makes a new holder that shares the same label object.
            return new CreateOrUpdateMonitorLabel(monitorLabel);
        }

    }

}
