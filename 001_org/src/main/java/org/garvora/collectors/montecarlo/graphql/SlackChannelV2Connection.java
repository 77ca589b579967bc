/*
 * Groups one page of SlackChannelV2Edge entries with its PageInfo in a serializable bean; each
 * edge wraps one SlackChannelV2 node together with its cursor. Values come in through setters, the
 * two-argument constructor, or the nested Builder. toString renders each non-null part through
 * GraphQLRequestSerializer.getEntry, pageInfo first.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SlackChannelV2Connection implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private PageInfo pageInfo;
    /**
     * The edges list is stored by reference rather than copied, so later changes to the caller's
     * list show through getEdges.
     */
    @NotNull
    private List<SlackChannelV2Edge> edges;

    public SlackChannelV2Connection() {
    }

    public SlackChannelV2Connection(PageInfo pageInfo, List<SlackChannelV2Edge> edges) {
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<SlackChannelV2Edge> getEdges() {
        return edges;
    }

    public void setEdges(List<SlackChannelV2Edge> edges) {
        this.edges = edges;
    }

    @Override
    public String toString() {
        // With pageInfo null but edges set, only the "edges: " entry appears, with no leading
        // separator.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        return joiner.toString();
    }

    public static SlackChannelV2Connection.Builder builder() {
        return new SlackChannelV2Connection.Builder();
    }

    public static class Builder {

        private PageInfo pageInfo;
        private List<SlackChannelV2Edge> edges;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<SlackChannelV2Edge> edges) {
            this.edges = edges;
            return this;
        }

        public SlackChannelV2Connection build() {
            return new SlackChannelV2Connection(pageInfo, edges);
        }

    }
}
