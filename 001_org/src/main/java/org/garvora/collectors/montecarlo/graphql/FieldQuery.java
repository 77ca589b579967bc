/*
 * Pairs a required sqlQuery string with an optional variables string and renders the non-null ones
 * as brace-wrapped text. The nested Builder gathers both values and passes them to the
 * two-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class FieldQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String sqlQuery;
    /**
     * Variables are held as one string, not a map, so any structure inside them is opaque to this
     * class and never checked against the query.
     */
    private String variables;

    public FieldQuery() {
    }

    public FieldQuery(String sqlQuery, String variables) {
        this.sqlQuery = sqlQuery;
        this.variables = variables;
    }

    public String getSqlQuery() {
        return sqlQuery;
    }

    public void setSqlQuery(String sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    public String getVariables() {
        return variables;
    }

    public void setVariables(String variables) {
        this.variables = variables;
    }

    @Override
    public String toString() {
        // With only sqlQuery set, the output has one entry: "{ sqlQuery: " plus getEntry of the
        // query, then " }". Setting variables appends ", variables: " and its entry after that,
        // since entries follow declaration order.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (sqlQuery != null) {
            joiner.add("sqlQuery: " + GraphQLRequestSerializer.getEntry(sqlQuery));
        }
        if (variables != null) {
            joiner.add("variables: " + GraphQLRequestSerializer.getEntry(variables));
        }
        return joiner.toString();
    }

    public static FieldQuery.Builder builder() {
        return new FieldQuery.Builder();
    }

    public static class Builder {

        private String sqlQuery;
        private String variables;

        public Builder() {
        }

        public Builder setSqlQuery(String sqlQuery) {
            this.sqlQuery = sqlQuery;
            return this;
        }

        public Builder setVariables(String variables) {
            this.variables = variables;
            return this;
        }

        public FieldQuery build() {
            return new FieldQuery(sqlQuery, variables);
        }

    }
}
