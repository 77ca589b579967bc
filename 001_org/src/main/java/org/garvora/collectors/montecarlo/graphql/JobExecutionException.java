/*
 * Describes a job execution failure by type, description and an SQL query string. Despite the name
 * it only implements Serializable and extends nothing, so it is a plain data holder and cannot be
 * thrown. Type and sqlQuery carry @NotNull, which Bean Validation checks only when a validator is
 * run on the object; the constructors, setters and builder all accept null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class JobExecutionException implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String type;
    private String description;
    @NotNull
    private String sqlQuery;

    public JobExecutionException() {
    }

    public JobExecutionException(String type, String description, String sqlQuery) {
        this.type = type;
        this.description = description;
        this.sqlQuery = sqlQuery;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSqlQuery() {
        return sqlQuery;
    }

    public void setSqlQuery(String sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    @Override
    public String toString() {
        // Because toString skips nulls, an instance missing a required field still prints without
        // error. For example, only description set gives "{ description: " plus the rendered text
        // and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (sqlQuery != null) {
            joiner.add("sqlQuery: " + GraphQLRequestSerializer.getEntry(sqlQuery));
        }
        return joiner.toString();
    }

    public static JobExecutionException.Builder builder() {
        return new JobExecutionException.Builder();
    }

    public static class Builder {

        private String type;
        private String description;
        private String sqlQuery;

        public Builder() {
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setSqlQuery(String sqlQuery) {
            this.sqlQuery = sqlQuery;
            return this;
        }

        /**
         * build passes the three values straight to the constructor, so builder fields never set
         * become null members and no validation takes place here.
         */
        public JobExecutionException build() {
            return new JobExecutionException(type, description, sqlQuery);
        }

    }
}
