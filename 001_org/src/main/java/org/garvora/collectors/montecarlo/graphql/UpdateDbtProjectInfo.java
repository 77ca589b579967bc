/*
 * Holds one DbtProject, set by constructor, setter or chaining Builder, and renders it inside
 * braces through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateDbtProjectInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; stores the same reference that was passed in.
     */
    private DbtProject project;

    public UpdateDbtProjectInfo() {
    }

    public UpdateDbtProjectInfo(DbtProject project) {
        this.project = project;
    }

    public DbtProject getProject() {
        return project;
    }

    public void setProject(DbtProject project) {
        this.project = project;
    }

    @Override
    public String toString() {
        // Adds "project: " with the serialized project only when it is non-null; otherwise returns
        // "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (project != null) {
            joiner.add("project: " + GraphQLRequestSerializer.getEntry(project));
        }
        return joiner.toString();
    }

    public static UpdateDbtProjectInfo.Builder builder() {
        return new UpdateDbtProjectInfo.Builder();
    }

    public static class Builder {

        private DbtProject project;

        public Builder() {
        }

        public Builder setProject(DbtProject project) {
            this.project = project;
            return this;
        }

        /**
         * Each call creates a separate instance holding the builder's current project, which may
         * be null.
         */
        public UpdateDbtProjectInfo build() {
            return new UpdateDbtProjectInfo(project);
        }

    }
}
