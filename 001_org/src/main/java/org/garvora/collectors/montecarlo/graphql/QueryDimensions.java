/*
 * Holds two lists, user strings and IncidentCategory values, in a serializable object filled by
 * setters, the two-argument constructor or the chaining Builder. build() passes the builder's list
 * references straight to the constructor, so the built object and the builder share them. toString
 * adds each list only when it is not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class QueryDimensions implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> users;
    /**
     * Both lists are kept by reference rather than copied, so changing a list after handing it in
     * also changes what getUsers, getCategories and toString see.
     */
    private List<IncidentCategory> categories;

    public QueryDimensions() {
    }

    public QueryDimensions(List<String> users, List<IncidentCategory> categories) {
        this.users = users;
        this.categories = categories;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public List<IncidentCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<IncidentCategory> categories) {
        this.categories = categories;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (users != null) {
            // An empty list is not null and so is still printed; only a list that was never set is
            // left out.
            joiner.add("users: " + GraphQLRequestSerializer.getEntry(users));
        }
        if (categories != null) {
            joiner.add("categories: " + GraphQLRequestSerializer.getEntry(categories));
        }
        return joiner.toString();
    }

    public static QueryDimensions.Builder builder() {
        return new QueryDimensions.Builder();
    }

    public static class Builder {

        private List<String> users;
        private List<IncidentCategory> categories;

        public Builder() {
        }

        public Builder setUsers(List<String> users) {
            this.users = users;
            return this;
        }

        public Builder setCategories(List<IncidentCategory> categories) {
            this.categories = categories;
            return this;
        }

        public QueryDimensions build() {
            return new QueryDimensions(users, categories);
        }

    }
}
