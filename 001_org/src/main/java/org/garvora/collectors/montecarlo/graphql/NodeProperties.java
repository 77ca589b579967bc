/*
 * Holds the properties of one node as plain nullable values, with workbook, project, view, table
 * and sampling attributes side by side, so one type can carry whichever subset a response fills
 * in. An instance is filled either field by field, through the no-argument constructor and the
 * setters, or in one step through the nested Builder, whose build call hands its values to the
 * all-arguments constructor. toString prints only the fields that are set, each formatted by the
 * GraphQL codegen library's request serializer, which keeps sparse nodes short to read. No field
 * is checked or defaulted anywhere, so any getter may return null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class NodeProperties implements Serializable {
    /**
     * Java serialization compares this value with the one stored in a stream and rejects the
     * stream if they differ, so change it only when old serialized forms should stop loading.
     */
    private static final long serialVersionUID = 1L;

    private String workbookId;
    private String friendlyName;
    private String contentUrl;
    private String ownerId;
    private String projectId;
    private String projectName;
    private String created;
    private String updated;
    /**
     * Boxed so that an absent count stays null and can be told apart from zero; toString leaves
     * out null but prints 0.
     */
    private Integer totalViews;
    /**
     * Serializing this object also serializes the list, so the list implementation given here must
     * itself be Serializable or writing the object fails.
     */
    private List<String> workbookCreators;
    private String viewId;
    private String category;
    private String mcon;
    private String name;
    private String displayName;
    private String tableId;
    private String dataSet;
    private String nodeId;
    private String resource;
    private List<String> sampling;

    /**
     * Leaves every field null; values then arrive through the setters one by one.
     */
    public NodeProperties() {
    }

    /**
     * Parameters are positional and seventeen of the twenty are Strings, so two swapped arguments
     * still compile and silently land in the wrong fields; Builder.build calls this and must keep
     * the same order.
     */
    public NodeProperties(String workbookId, String friendlyName, String contentUrl, String ownerId, String projectId, String projectName, String created, String updated, Integer totalViews, List<String> workbookCreators, String viewId, String category, String mcon, String name, String displayName, String tableId, String dataSet, String nodeId, String resource, List<String> sampling) {
        super();
        this.workbookId = workbookId;
        this.friendlyName = friendlyName;
        this.contentUrl = contentUrl;
        this.ownerId = ownerId;
        this.projectId = projectId;
        this.projectName = projectName;
        this.created = created;
        this.updated = updated;
        this.totalViews = totalViews;
        // Both lists are kept by reference, not copied, so later changes to the caller's list show
        // up in this object.
        this.workbookCreators = workbookCreators;
        this.viewId = viewId;
        this.category = category;
        this.mcon = mcon;
        this.name = name;
        this.displayName = displayName;
        this.tableId = tableId;
        this.dataSet = dataSet;
        this.nodeId = nodeId;
        this.resource = resource;
        this.sampling = sampling;
    }

    public String getWorkbookId() {
        return workbookId;
    }

    public void setWorkbookId(String workbookId) {
        this.workbookId = workbookId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Held as raw text with no parsing or format check; any comparison or date arithmetic must
     * parse it first.
     */
    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public Integer getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(Integer totalViews) {
        this.totalViews = totalViews;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's state.
     */
    public List<String> getWorkbookCreators() {
        return workbookCreators;
    }

    public void setWorkbookCreators(List<String> workbookCreators) {
        this.workbookCreators = workbookCreators;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getDataSet() {
        return dataSet;
    }

    public void setDataSet(String dataSet) {
        this.dataSet = dataSet;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    /**
     * Same sharing as the other list: the returned reference is the one this object holds.
     */
    public List<String> getSampling() {
        return sampling;
    }

    public void setSampling(List<String> sampling) {
        this.sampling = sampling;
    }

    @Override
    public String toString() {
        // With only totalViews and name set, the result looks like "{ totalViews: …, name: … }";
        // with every field null nothing is added and StringJoiner returns just prefix and suffix,
        // "{  }".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        // Each field is added only when non-null, in declaration order, so the output shows
        // exactly which fields were set; an empty string or empty list is non-null and still
        // appears.
        if (workbookId != null) {
            // Values go through the codegen library's request serializer rather than
            // String.valueOf, so strings and lists come out in the literal form that library uses
            // when it writes requests.
            joiner.add("workbookId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(workbookId));
        }
        if (friendlyName != null) {
            joiner.add("friendlyName: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(friendlyName));
        }
        if (contentUrl != null) {
            joiner.add("contentUrl: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(contentUrl));
        }
        if (ownerId != null) {
            joiner.add("ownerId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(ownerId));
        }
        if (projectId != null) {
            joiner.add("projectId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(projectId));
        }
        if (projectName != null) {
            joiner.add("projectName: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(projectName));
        }
        if (created != null) {
            joiner.add("created: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(created));
        }
        if (updated != null) {
            joiner.add("updated: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(updated));
        }
        if (totalViews != null) {
            // A count of 0 passes the null check and is printed.
            joiner.add("totalViews: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(totalViews));
        }
        if (workbookCreators != null) {
            // The whole list is handed to the serializer as one value, so an empty list still
            // yields an entry.
            joiner.add("workbookCreators: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(workbookCreators));
        }
        if (viewId != null) {
            joiner.add("viewId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(viewId));
        }
        if (category != null) {
            joiner.add("category: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(category));
        }
        if (mcon != null) {
            joiner.add("mcon: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(mcon));
        }
        if (name != null) {
            joiner.add("name: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(name));
        }
        if (displayName != null) {
            joiner.add("displayName: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(displayName));
        }
        if (tableId != null) {
            joiner.add("tableId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(tableId));
        }
        if (dataSet != null) {
            joiner.add("dataSet: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(dataSet));
        }
        if (nodeId != null) {
            joiner.add("nodeId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(nodeId));
        }
        if (resource != null) {
            joiner.add("resource: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(resource));
        }
        if (sampling != null) {
            joiner.add("sampling: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(sampling));
        }
        return joiner.toString();
    }

    /**
     * Each call returns a fresh builder with every value null; nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values through chained setters that each return the same builder; a setter never
     * called leaves its field null, and a setter called twice keeps the last value.
     */
    @SuppressWarnings("unused")
    public static class Builder {

        private String workbookId;
        private String friendlyName;
        private String contentUrl;
        private String ownerId;
        private String projectId;
        private String projectName;
        private String created;
        private String updated;
        private Integer totalViews;
        private List<String> workbookCreators;
        private String viewId;
        private String category;
        private String mcon;
        private String name;
        private String displayName;
        private String tableId;
        private String dataSet;
        private String nodeId;
        private String resource;
        private List<String> sampling;

        public Builder setWorkbookId(String workbookId) {
            this.workbookId = workbookId;
            return this;
        }

        public Builder setFriendlyName(String friendlyName) {
            this.friendlyName = friendlyName;
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder setCreated(String created) {
            this.created = created;
            return this;
        }

        public Builder setUpdated(String updated) {
            this.updated = updated;
            return this;
        }

        public Builder setTotalViews(Integer totalViews) {
            this.totalViews = totalViews;
            return this;
        }

        /**
         * Stores the list reference only; every object built afterwards shares that same list.
         */
        public Builder setWorkbookCreators(List<String> workbookCreators) {
            this.workbookCreators = workbookCreators;
            return this;
        }

        public Builder setViewId(String viewId) {
            this.viewId = viewId;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setTableId(String tableId) {
            this.tableId = tableId;
            return this;
        }

        public Builder setDataSet(String dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder setNodeId(String nodeId) {
            this.nodeId = nodeId;
            return this;
        }

        public Builder setResource(String resource) {
            this.resource = resource;
            return this;
        }

        /**
         * Same by-reference storing as workbookCreators.
         */
        public Builder setSampling(List<String> sampling) {
            this.sampling = sampling;
            return this;
        }

        /**
         * Can be called repeatedly: each call makes a new NodeProperties from the builder's
         * current values, and objects built from one builder share its list references.
         */
        public NodeProperties build() {
            // Arguments follow the constructor's parameter order exactly; since most are Strings,
            // a reordering here would compile and move values into the wrong fields.
            return new NodeProperties(
                    workbookId,
                    friendlyName,
                    contentUrl,
                    ownerId,
                    projectId,
                    projectName,
                    created,
                    updated,
                    totalViews,
                    workbookCreators,
                    viewId,
                    category,
                    mcon,
                    name,
                    displayName,
                    tableId,
                    dataSet,
                    nodeId,
                    resource,
                    sampling
            );
        }
    }
}
