/*
 * Carries an id, a SQL text and a list of QueryTemplateVariable entries as a serializable value
 * object, built through setters, the three-argument constructor or the nested Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryTemplateOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The NotNull marks on id and sqlQuery are Bean Validation constraints that take effect only
     * when a validator runs; the constructor, the setters and the Builder all accept null here.
     */
    @NotNull
    private String id;
    @NotNull
    private String sqlQuery;
    private List<QueryTemplateVariable> variables;

    public QueryTemplateOutput() {
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show
     * through getVariables and toString.
     */
    public QueryTemplateOutput(String id, String sqlQuery, List<QueryTemplateVariable> variables) {
        this.id = id;
        this.sqlQuery = sqlQuery;
        this.variables = variables;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSqlQuery() {
        return sqlQuery;
    }

    public void setSqlQuery(String sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    public List<QueryTemplateVariable> getVariables() {
        return variables;
    }

    public void setVariables(List<QueryTemplateVariable> variables) {
        this.variables = variables;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (sqlQuery != null) {
            joiner.add("sqlQuery: " + GraphQLRequestSerializer.getEntry(sqlQuery));
        }
        // The whole list goes through getEntry as one value. An empty list is still printed, since
        // only null is skipped.
        if (variables != null) {
            joiner.add("variables: " + GraphQLRequestSerializer.getEntry(variables));
        }
        return joiner.toString();
    }

    public static QueryTemplateOutput.Builder builder() {
        return new QueryTemplateOutput.Builder();
    }

    public static class Builder {

        private String id;
        private String sqlQuery;
        private List<QueryTemplateVariable> variables;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setSqlQuery(String sqlQuery) {
            this.sqlQuery = sqlQuery;
            return this;
        }

        public Builder setVariables(List<QueryTemplateVariable> variables) {
            this.variables = variables;
            return this;
        }

        /**
         * Passes id, sqlQuery and variables in constructor order; nothing here enforces the
         * NotNull fields.
         */
        public QueryTemplateOutput build() {
            return new QueryTemplateOutput(id, sqlQuery, variables);
        }

    }
}
