/*
 * Pairs a project id with a display name as a serializable value object. It is filled through the
 * constructors, the setters or the chained Builder, whose build() forwards both strings to the
 * two-argument constructor. toString shows only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ProjectEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String projectId;
    private String friendlyName;

    public ProjectEntity() {
    }

    /**
     * Both parameters are Strings, so reversed arguments still compile. The order must be
     * projectId, then friendlyName.
     */
    public ProjectEntity(String projectId, String friendlyName) {
        this.projectId = projectId;
        this.friendlyName = friendlyName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // With only friendlyName "P" set, the result is "{ friendlyName: " + getEntry("P") + " }".
        // With neither set, the result is "{  }".
        if (projectId != null) {
            joiner.add("projectId: " + GraphQLRequestSerializer.getEntry(projectId));
        }
        if (friendlyName != null) {
            joiner.add("friendlyName: " + GraphQLRequestSerializer.getEntry(friendlyName));
        }
        return joiner.toString();
    }

    public static ProjectEntity.Builder builder() {
        return new ProjectEntity.Builder();
    }

    public static class Builder {

        private String projectId;
        private String friendlyName;

        public Builder() {
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setFriendlyName(String friendlyName) {
            this.friendlyName = friendlyName;
            return this;
        }

        /**
         * An unset field leaves the built object with null in that field.
         */
        public ProjectEntity build() {
            return new ProjectEntity(projectId, friendlyName);
        }

    }
}
