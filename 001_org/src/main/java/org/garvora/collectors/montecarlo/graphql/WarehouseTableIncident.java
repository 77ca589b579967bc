/*
 * Describes one incident on a table by its uuid, an optional category and a feedback value.
 * Instances come from setters, the three-argument constructor or the nested Builder, whose build
 * passes its fields to that constructor in the order uuid, category, feedback. toString prints the
 * non-null fields inside braces in that same order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class WarehouseTableIncident implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String uuid;
    /**
     * May be null; when null it is simply left out of toString's output.
     */
    private CustomFieldMetricModelCategory category;
    @NotNull
    private IncidentModelFeedback feedback;

    public WarehouseTableIncident() {
    }

    public WarehouseTableIncident(String uuid, CustomFieldMetricModelCategory category, IncidentModelFeedback feedback) {
        this.uuid = uuid;
        this.category = category;
        this.feedback = feedback;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public CustomFieldMetricModelCategory getCategory() {
        return category;
    }

    public void setCategory(CustomFieldMetricModelCategory category) {
        this.category = category;
    }

    public IncidentModelFeedback getFeedback() {
        return feedback;
    }

    public void setFeedback(IncidentModelFeedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public String toString() {
        // Only null fields are skipped; with uuid alone set the result is "{ uuid: U }", U being
        // getEntry's form of the string, and with none set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (category != null) {
            joiner.add("category: " + GraphQLRequestSerializer.getEntry(category));
        }
        if (feedback != null) {
            joiner.add("feedback: " + GraphQLRequestSerializer.getEntry(feedback));
        }
        return joiner.toString();
    }

    public static WarehouseTableIncident.Builder builder() {
        return new WarehouseTableIncident.Builder();
    }

    public static class Builder {

        private String uuid;
        private CustomFieldMetricModelCategory category;
        private IncidentModelFeedback feedback;

        public Builder() {
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setCategory(CustomFieldMetricModelCategory category) {
            this.category = category;
            return this;
        }

        public Builder setFeedback(IncidentModelFeedback feedback) {
            this.feedback = feedback;
            return this;
        }

        /**
         * Makes a new incident from the builder's current values; fields never set are null, which
         * bean validation would flag for uuid and feedback.
         */
        public WarehouseTableIncident build() {
            return new WarehouseTableIncident(uuid, category, feedback);
        }

    }
}
