/*
 * Holds a single sqlQuery string, marked @NotNull, and renders it as brace-wrapped text when it is
 * set. The nested Builder just forwards that one value to the constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class FieldMetricQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String sqlQuery;

    public FieldMetricQuery() {
    }

    public FieldMetricQuery(String sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    public String getSqlQuery() {
        return sqlQuery;
    }

    public void setSqlQuery(String sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null query yields "{  }" rather than an error.
        if (sqlQuery != null) {
            joiner.add("sqlQuery: " + GraphQLRequestSerializer.getEntry(sqlQuery));
        }
        return joiner.toString();
    }

    public static FieldMetricQuery.Builder builder() {
        return new FieldMetricQuery.Builder();
    }

    public static class Builder {

        private String sqlQuery;

        public Builder() {
        }

        public Builder setSqlQuery(String sqlQuery) {
            this.sqlQuery = sqlQuery;
            return this;
        }

        public FieldMetricQuery build() {
            return new FieldMetricQuery(sqlQuery);
        }

    }
}
