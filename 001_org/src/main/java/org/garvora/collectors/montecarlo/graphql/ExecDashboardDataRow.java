/*
 * Wraps one dashboard row whose values are held in a single String, with constructor, setter and
 * Builder ways to set it and a brace-style toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ExecDashboardDataRow implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A single String, not a list; this class stores it as given, without splitting or parsing.
     */
    private String values;

    public ExecDashboardDataRow() {
    }

    public ExecDashboardDataRow(String values) {
        this.values = values;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    @Override
    public String toString() {
        // A null values field yields "{  }"; otherwise the output is { values: <entry> }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (values != null) {
            joiner.add("values: " + GraphQLRequestSerializer.getEntry(values));
        }
        return joiner.toString();
    }

    public static ExecDashboardDataRow.Builder builder() {
        return new ExecDashboardDataRow.Builder();
    }

    public static class Builder {

        private String values;

        public Builder() {
        }

        public Builder setValues(String values) {
            this.values = values;
            return this;
        }

        /**
         * Returns a new row on each call.
         */
        public ExecDashboardDataRow build() {
            return new ExecDashboardDataRow(values);
        }

    }
}
