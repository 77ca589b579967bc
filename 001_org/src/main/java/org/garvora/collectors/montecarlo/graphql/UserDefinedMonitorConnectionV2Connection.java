/*
 * Represents one page of a GraphQL connection of UserDefinedMonitorConnectionV2Edge items,
 * together with its paging metadata. Objects can come from the constructors and setters or from
 * the nested Builder, which gathers the two values and passes them to the two-argument
 * constructor. toString prints whichever of the two parts is non-null inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class UserDefinedMonitorConnectionV2Connection implements Serializable {

    /**
     * Pinned to 1L so that serialized forms stay compatible across recompiles while the fields are
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These constraints take effect only when a javax.validation validator is run; nothing in this
     * class rejects null, and toString leaves null parts out.
     */
    @NotNull
    private PageInfo pageInfo;
    @NotNull
    private List<UserDefinedMonitorConnectionV2Edge> edges;

    public UserDefinedMonitorConnectionV2Connection() {
    }

    /**
     * Stores the list reference itself rather than a copy, so the caller and this object share the
     * same list.
     */
    public UserDefinedMonitorConnectionV2Connection(PageInfo pageInfo, List<UserDefinedMonitorConnectionV2Edge> edges) {
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<UserDefinedMonitorConnectionV2Edge> getEdges() {
        return edges;
    }

    public void setEdges(List<UserDefinedMonitorConnectionV2Edge> edges) {
        this.edges = edges;
    }

    @Override
    public String toString() {
        // Example: with pageInfo set and edges null, only one entry is joined, giving { pageInfo:
        // ... }; with neither set the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        return joiner.toString();
    }

    public static UserDefinedMonitorConnectionV2Connection.Builder builder() {
        return new UserDefinedMonitorConnectionV2Connection.Builder();
    }

    /**
     * The builder's setters return the builder for chaining, and build() can be called repeatedly,
     * each time creating a new connection from the current values.
     */
    public static class Builder {

        private PageInfo pageInfo;
        private List<UserDefinedMonitorConnectionV2Edge> edges;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<UserDefinedMonitorConnectionV2Edge> edges) {
            this.edges = edges;
            return this;
        }

        public UserDefinedMonitorConnectionV2Connection build() {
            return new UserDefinedMonitorConnectionV2Connection(pageInfo, edges);
        }

    }
}
