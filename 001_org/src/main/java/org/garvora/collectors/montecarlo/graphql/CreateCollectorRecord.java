/*
 * Serializable value object for the result of creating a collector record. It wraps one data
 * collector, which can be set by constructor, setter or the nested builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * CreateCollectorRecord
 */
public class CreateCollectorRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The field stays null when the object is built through the no-argument constructor or an
     * empty builder.
     */
    private DataCollector dc;

    public CreateCollectorRecord() {
    }

    public CreateCollectorRecord(DataCollector dc) {
        this.dc = dc;
    }

    public DataCollector getDc() {
        return dc;
    }

    public void setDc(DataCollector dc) {
        this.dc = dc;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null collector is left out, so the result is "{  }".
        if (dc != null) {
            joiner.add("dc: " + GraphQLRequestSerializer.getEntry(dc));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private DataCollector dc;

        public Builder setDc(DataCollector dc) {
            this.dc = dc;
            return this;
        }

        public CreateCollectorRecord build() {
            return new CreateCollectorRecord(dc);
        }
    }
}
