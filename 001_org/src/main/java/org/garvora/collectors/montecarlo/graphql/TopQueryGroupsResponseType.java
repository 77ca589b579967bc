/*
 * Holds a response made of a total and a list of QueryGroupSummaryType entries. It can be filled
 * by constructor, setters or Builder. toString prints the fields that are non-null in "{ total:
 * ..., topQueryGroups: ... }" form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TopQueryGroupsResponseType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * total is text, not a number, so callers must parse it before any arithmetic. It is never
     * compared with the size of topQueryGroups here.
     */
    private String total;
    /**
     * The constructor, setter and Builder all keep the caller's list reference. Later changes to
     * that list therefore show through getTopQueryGroups and toString.
     */
    private List<QueryGroupSummaryType> topQueryGroups;

    public TopQueryGroupsResponseType() {
    }

    public TopQueryGroupsResponseType(String total, List<QueryGroupSummaryType> topQueryGroups) {
        this.total = total;
        this.topQueryGroups = topQueryGroups;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<QueryGroupSummaryType> getTopQueryGroups() {
        return topQueryGroups;
    }

    public void setTopQueryGroups(List<QueryGroupSummaryType> topQueryGroups) {
        this.topQueryGroups = topQueryGroups;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (total != null) {
            joiner.add("total: " + GraphQLRequestSerializer.getEntry(total));
        }
        // An empty list is non-null and is still written, while a null list is skipped entirely.
        if (topQueryGroups != null) {
            joiner.add("topQueryGroups: " + GraphQLRequestSerializer.getEntry(topQueryGroups));
        }
        return joiner.toString();
    }

    public static TopQueryGroupsResponseType.Builder builder() {
        return new TopQueryGroupsResponseType.Builder();
    }

    public static class Builder {

        private String total;
        private List<QueryGroupSummaryType> topQueryGroups;

        public Builder() {
        }

        public Builder setTotal(String total) {
            this.total = total;
            return this;
        }

        public Builder setTopQueryGroups(List<QueryGroupSummaryType> topQueryGroups) {
            this.topQueryGroups = topQueryGroups;
            return this;
        }

        public TopQueryGroupsResponseType build() {
            // Builds a new object from the builder's current total and list reference; the list is
            // not copied.
            return new TopQueryGroupsResponseType(total, topQueryGroups);
        }

    }
}
