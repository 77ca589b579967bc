/*
 * Describes one column of dashboard data by an optional name and a required type string, with the
 * usual constructor, setter and Builder paths and a brace-style toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ExecDashboardDataColumn implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Required only in the Bean Validation sense; nothing in this class rejects a null type.
     */
    @NotNull
    private String type;

    public ExecDashboardDataColumn() {
    }

    /**
     * The arguments are name then type, both String, so swapping them compiles and mislabels the
     * column without any error.
     */
    public ExecDashboardDataColumn(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // A column with type set and name null prints { type: <entry> }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        return joiner.toString();
    }

    public static ExecDashboardDataColumn.Builder builder() {
        return new ExecDashboardDataColumn.Builder();
    }

    public static class Builder {

        private String name;
        private String type;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Builds a new column from whatever the builder holds, nulls included.
         */
        public ExecDashboardDataColumn build() {
            return new ExecDashboardDataColumn(name, type);
        }

    }
}
