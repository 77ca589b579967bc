/*
 * Holds one metric name with a Boolean flag named exist, as a Serializable value object filled by
 * the two-argument constructor, the setters or the nested Builder. toString prints only the
 * non-null fields inside braces, each rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableMetricExistence implements Serializable {
    private static final long serialVersionUID = 1L;
    private String metricName;
    private Boolean exist;


    public TableMetricExistence() {}

    public TableMetricExistence(String metricName,
                                Boolean exist) {

        this.metricName = metricName;
        this.exist = exist;
    }

    public String getMetricName() {
        return metricName;
    }

    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    public Boolean getExist() {
        return exist;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // With both fields null, no entry is added and the result is just the prefix and suffix,
        // "{  }". Because exist is a Boolean object, only null drops it; false is still printed.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (metricName != null) {
            joiner.add("metricName: " + GraphQLRequestSerializer.getEntry(metricName));
        }
        if (exist != null) {
            joiner.add("exist: " + GraphQLRequestSerializer.getEntry(exist));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }


    public static class Builder {

        private String metricName;
        private Boolean exist;

        public Builder setMetricName(String metricName) {
            this.metricName = metricName;
            return this;
        }
        public Builder setExist(Boolean exist) {
            this.exist = exist;
            return this;
        }

        /**
         * Each call makes a new instance from the values set so far, and any field never set stays
         * null.
         */
        public TableMetricExistence build() {
            return new TableMetricExistence(metricName, exist);
        }

    }
}
