/*
 * Serializable value object for one page of catalog navigation results: the nodes, whether a next
 * page exists, the offset for that page, and a group object type. It can be built through the
 * constructor, setters or the nested Builder. toString lists only the non-null fields through the
 * GraphQL serializer. No field is checked, so any of them may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CatalogNavResults implements Serializable {

    private static final long serialVersionUID = 1L;

    // Holds the caller's list reference as given. The setter and the constructor store it without
    // copying.
    private List<CatalogNavNode> nodes;
    // A Boolean rather than a boolean, so null is possible and means the value was never set.
    private Boolean hasNextPage;
    // May be null even when hasNextPage is true, since nothing here ties the two fields together.
    private Integer nextPageOffset;
    private String groupObjectType;

    public CatalogNavResults() {
        super();
    }

    // Assigns all four fields in parameter order, and the Builder relies on that order. Swapping
    // the Boolean and Integer parameters would not compile, but reordering the list and string
    // parameters would need matching changes in build.
    public CatalogNavResults(List<CatalogNavNode> nodes, Boolean hasNextPage, Integer nextPageOffset, String groupObjectType) {
        super();
        this.nodes = nodes;
        this.hasNextPage = hasNextPage;
        this.nextPageOffset = nextPageOffset;
        this.groupObjectType = groupObjectType;
    }

    public List<CatalogNavNode> getNodes() {
        return this.nodes;
    }

    public void setNodes(List<CatalogNavNode> nodes) {
        this.nodes = nodes;
    }

    public Boolean getHasNextPage() {
        return this.hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public Integer getNextPageOffset() {
        return this.nextPageOffset;
    }

    public void setNextPageOffset(Integer nextPageOffset) {
        this.nextPageOffset = nextPageOffset;
    }

    public String getGroupObjectType() {
        return this.groupObjectType;
    }

    public void setGroupObjectType(String groupObjectType) {
        this.groupObjectType = groupObjectType;
    }



    @Override
    public String toString() {
        // For example, with nodes null, hasNextPage true and the other fields null, only the
        // hasNextPage entry is joined between "{ " and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is checked for null separately, so unset fields are left out instead of
        // printed as null.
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

        return joiner.toString();

    }

    // Returns a new Builder on every call, so builders are never shared.
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unused")
    public static class Builder {

        private List<CatalogNavNode> nodes;
        private Boolean hasNextPage;
        private Integer nextPageOffset;
        private String groupObjectType;

        public Builder setNodes(List<CatalogNavNode> nodes) {
            this.nodes = nodes;
            return this;
        }

        public Builder setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
            return this;
        }

        public Builder setNextPageOffset(Integer nextPageOffset) {
            this.nextPageOffset = nextPageOffset;
            return this;
        }

        public Builder setGroupObjectType(String groupObjectType) {
            this.groupObjectType = groupObjectType;
            return this;
        }

        /**
         * Passes the builder's current values in constructor order. Fields that were never set
         * stay null, and each call returns a separate instance.
         */
        public CatalogNavResults build() {
            return new CatalogNavResults(
                    nodes,
                    hasNextPage,
                    nextPageOffset,
                    groupObjectType
            );
        }
    }
}
