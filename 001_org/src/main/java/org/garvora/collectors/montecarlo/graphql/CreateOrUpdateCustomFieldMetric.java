/*
 * Result wrapper for creating or updating a custom field metric. It carries a single
 * CustomFieldMetric, settable through the constructor, the setter or the Builder, and it is
 * Serializable.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateCustomFieldMetric implements Serializable {

    private static final long serialVersionUID = 1L;

    private CustomFieldMetric customFieldMetric;

    public CreateOrUpdateCustomFieldMetric() {
    }

    public CreateOrUpdateCustomFieldMetric(CustomFieldMetric customFieldMetric) {
        this.customFieldMetric = customFieldMetric;
    }

    public CustomFieldMetric getCustomFieldMetric() {
        return customFieldMetric;
    }

    public void setCustomFieldMetric(CustomFieldMetric customFieldMetric) {
        this.customFieldMetric = customFieldMetric;
    }


    @Override
    public String toString() {
        // The prefix is "{ " and the suffix " }": a non-null metric yields "{ customFieldMetric:
        // ... }" formatted by GraphQLRequestSerializer.getEntry, and a null one gives just "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (customFieldMetric != null) {
            joiner.add("customFieldMetric: " + GraphQLRequestSerializer.getEntry(customFieldMetric));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps the metric until build(), which passes it to the one-argument constructor; without
     * setCustomFieldMetric the result holds null.
     */
    public static class Builder {
        private CustomFieldMetric customFieldMetric;

        public Builder setCustomFieldMetric(CustomFieldMetric customFieldMetric) {
            this.customFieldMetric = customFieldMetric;
            return this;
        }

        public CreateOrUpdateCustomFieldMetric build() {
            return new CreateOrUpdateCustomFieldMetric(customFieldMetric);
        }
    }
}
