/*
 * Holds one page of asset usage results as a serializable value: a list of nodes, paging data
 * (whether another page exists, the offset to request next, a total count) and a group object type
 * string. An instance can be filled through setters, through the all-fields constructor, or
 * through the nested Builder, which hands its fields to that constructor in one call. toString
 * prints only the fields that are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;

public class AssetsUsageResults implements Serializable {

    /**
     * Serialization version, fixed at 1; it needs changing if the field layout changes in a way
     * that older serialized forms cannot match.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stored by reference: the list handed to the constructor or setter is the one kept and
     * returned, so later changes by the caller show up here.
     */
    private List<AssetUsageNode> nodes;
    /**
     * The paging fields use boxed types so that each can be null, meaning absent, which toString
     * then leaves out.
     */
    private Boolean hasNextPage;
    private Integer nextPageOffset;
    private String groupObjectType;
    private Integer totalCount;

    public AssetsUsageResults() {
    }

    public AssetsUsageResults(List<AssetUsageNode> nodes, Boolean hasNextPage,
            Integer nextPageOffset, String groupObjectType, Integer totalCount) {
        this.nodes = nodes;
        this.hasNextPage = hasNextPage;
        this.nextPageOffset = nextPageOffset;
        this.groupObjectType = groupObjectType;
        this.totalCount = totalCount;
    }

    public List<AssetUsageNode> getNodes() {
        return nodes;
    }

    public void setNodes(List<AssetUsageNode> nodes) {
        this.nodes = nodes;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public Integer getNextPageOffset() {
        return nextPageOffset;
    }

    public void setNextPageOffset(Integer nextPageOffset) {
        this.nextPageOffset = nextPageOffset;
    }

    public String getGroupObjectType() {
        return groupObjectType;
    }

    public void setGroupObjectType(String groupObjectType) {
        this.groupObjectType = groupObjectType;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }


    @Override
    public String toString() {
        // Entries are joined as "{ a: x, b: y }"; with every field null nothing is added and the
        // result is just the prefix and suffix, "{  }".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        // Each field is checked for null on its own, so a missing field is omitted rather than
        // printed as null, and getEntry formats the value the way the request serializer does.
        if (nodes != null) {
            joiner.add("nodes: " + GraphQLRequestSerializer.getEntry(nodes));
        }
        if (hasNextPage != null) {
            joiner.add("hasNextPage: " + GraphQLRequestSerializer.getEntry(hasNextPage));
        }
        if (nextPageOffset != null) {
            joiner.add("nextPageOffset: " + GraphQLRequestSerializer.getEntry(nextPageOffset));
        }
        if (groupObjectType != null) {
            joiner.add("groupObjectType: " + GraphQLRequestSerializer.getEntry(groupObjectType));
        }
        if (totalCount != null) {
            joiner.add("totalCount: " + GraphQLRequestSerializer.getEntry(totalCount));
        }
        return joiner.toString();
    }

    public static AssetsUsageResults.Builder builder(){
        return new AssetsUsageResults.Builder();
    }

    /**
     * Collects field values through chained setters, each returning this; build creates a new
     * AssetsUsageResults on every call, so one Builder can yield several results.
     */
    public static class Builder {

        private List<AssetUsageNode> nodes;
        private Boolean hasNextPage;
        private Integer nextPageOffset;
        private String groupObjectType;
        private Integer totalCount;

        public AssetsUsageResults.Builder setNodes(List<AssetUsageNode> nodes) {
            this.nodes = nodes;
            return this;
        }

        public AssetsUsageResults.Builder setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
            return this;
        }

        public AssetsUsageResults.Builder setNextPageOffset(Integer nextPageOffset) {
            this.nextPageOffset = nextPageOffset;
            return this;
        }

        public AssetsUsageResults.Builder setGroupObjectType(String groupObjectType) {
            this.groupObjectType = groupObjectType;
            return this;
        }

        public AssetsUsageResults.Builder setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        /**
         * Argument order must match the constructor: nodes, hasNextPage, nextPageOffset,
         * groupObjectType, totalCount.
         */
        public AssetsUsageResults build() {
            return new AssetsUsageResults(
                nodes,hasNextPage,nextPageOffset,groupObjectType,totalCount
            );
        }

    }

}
