/*
 * Holds one BI lineage record that combines workbook details (identifiers, names, URL, owner,
 * project, timestamps, view count, creators) with view and container details. It is a plain
 * mutable Serializable bean. The no-argument constructor plus setters, the all-arguments
 * constructor and the nested Builder all produce the same state, and every field may be null.
 * toString renders only the non-null fields in a brace-wrapped, comma-separated form, passing each
 * value through the GraphQL request serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * 
 * Generic Workbook + View + Container representation
 * 
 */
public class BiLineage implements Serializable {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String workbookId;

    private String friendlyName;

    private String contentUrl;

    private String ownerId;

    private String projectId;

    private String projectName;

    /**
     * created and updated are kept as raw strings; nothing in this class parses or checks their
     * format.
     */
    private String created;

    private String updated;

    /**
     * A boxed Integer, so an absent count stays null rather than becoming 0, and toString then
     * omits it.
     */
    private Integer totalViews;

    /**
     * Holds the list reference it is given. The constructor, setter and Builder do not copy it, so
     * later changes to the caller's list appear here.
     */
    private List<String> workbookCreators;

    private String viewId;

    private String category;

    private String mcon;

    private String name;

    private String displayName;

    /**
     * Leaves every field null, to be filled in by the setters.
     */
    public BiLineage() {
    }

    /**
     * Parameter order must match field order exactly. Most parameters are String, so swapping two
     * of them still compiles and silently stores values in the wrong fields.
     */
    public BiLineage(String workbookId, String friendlyName, String contentUrl, String ownerId, String projectId, String projectName, String created, String updated, Integer totalViews, List<String> workbookCreators, String viewId, String category, String mcon, String name, String displayName) {
        this.workbookId = workbookId;
        this.friendlyName = friendlyName;
        this.contentUrl = contentUrl;
        this.ownerId = ownerId;
        this.projectId = projectId;
        this.projectName = projectName;
        this.created = created;
        this.updated = updated;
        this.totalViews = totalViews;
        this.workbookCreators = workbookCreators;
        this.viewId = viewId;
        this.category = category;
        this.mcon = mcon;
        this.name = name;
        this.displayName = displayName;
    }

    public String getWorkbookId() {
        return workbookId;
    }

    /**
     * Setters replace the value with no validation; setting null removes that field from toString
     * output.
     */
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
     * Returns the stored list itself, so changes made through it alter this object.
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

    @Override
    public String toString() {
        // The separator is ", ", the prefix "{ " and the suffix " }". When every field is null no
        // entry is added, and the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is added only if non-null, in declaration order. For example, with only
        // workbookId and totalViews set, the output is "{ workbookId: " + getEntry(workbookId) +
        // ", totalViews: " + getEntry(totalViews) + " }".
        if (workbookId != null) {
            joiner.add("workbookId: " + GraphQLRequestSerializer.getEntry(workbookId));
        }
        if (friendlyName != null) {
            joiner.add("friendlyName: " + GraphQLRequestSerializer.getEntry(friendlyName));
        }
        if (contentUrl != null) {
            joiner.add("contentUrl: " + GraphQLRequestSerializer.getEntry(contentUrl));
        }
        if (ownerId != null) {
            joiner.add("ownerId: " + GraphQLRequestSerializer.getEntry(ownerId));
        }
        if (projectId != null) {
            joiner.add("projectId: " + GraphQLRequestSerializer.getEntry(projectId));
        }
        if (projectName != null) {
            joiner.add("projectName: " + GraphQLRequestSerializer.getEntry(projectName));
        }
        if (created != null) {
            joiner.add("created: " + GraphQLRequestSerializer.getEntry(created));
        }
        if (updated != null) {
            joiner.add("updated: " + GraphQLRequestSerializer.getEntry(updated));
        }
        if (totalViews != null) {
            joiner.add("totalViews: " + GraphQLRequestSerializer.getEntry(totalViews));
        }
        if (workbookCreators != null) {
            // The whole list goes to getEntry in one call, so its elements are rendered by the
            // serializer rather than by List.toString.
            joiner.add("workbookCreators: " + GraphQLRequestSerializer.getEntry(workbookCreators));
        }
        if (viewId != null) {
            joiner.add("viewId: " + GraphQLRequestSerializer.getEntry(viewId));
        }
        if (category != null) {
            joiner.add("category: " + GraphQLRequestSerializer.getEntry(category));
        }
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        return joiner.toString();
    }

    /**
     * Each call returns a fresh Builder with all fields null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fluent builder mirroring BiLineage's fields. Its setters return the builder, and any field
     * left unset stays null in the built object.
     */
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
         * Stores the reference, which build passes on, so every BiLineage built from this builder
         * shares that list.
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

        /**
         * Creates a new BiLineage from the current builder values on each call. The builder can
         * then be changed and reused without affecting objects already built, apart from the
         * shared workbookCreators list.
         */
        public BiLineage build() {
            return new BiLineage(workbookId, friendlyName, contentUrl, ownerId, projectId, projectName, created, updated, totalViews, workbookCreators, viewId, category, mcon, name, displayName);
        }
    }
}
