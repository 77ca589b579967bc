/*
 * Holds a resource id with optional project and dataset Strings, set via the three-argument
 * constructor, the setters or the nested Builder. resourceId is declared @NotNull for Bean
 * Validation, but nothing here rejects null. toString prints the non-null fields in declaration
 * order through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CollectionDataSet implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String resourceId;
    private String project;
    private String dataset;

    public CollectionDataSet() {
    }

    /**
     * All three parameters are Strings, so swapping project and dataset compiles without error;
     * the Builder's named setters avoid that.
     */
    public CollectionDataSet(String resourceId, String project, String dataset) {
        this.resourceId = resourceId;
        this.project = project;
        this.dataset = dataset;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getDataset() {
        return dataset;
    }

    public void setDataset(String dataset) {
        this.dataset = dataset;
    }

    @Override
    public String toString() {
        // Example: resourceId "r" and dataset "d" with project null give "{ resourceId: " +
        // getEntry("r") + ", dataset: " + getEntry("d") + " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (resourceId != null) {
            joiner.add("resourceId: " + GraphQLRequestSerializer.getEntry(resourceId));
        }
        if (project != null) {
            joiner.add("project: " + GraphQLRequestSerializer.getEntry(project));
        }
        if (dataset != null) {
            joiner.add("dataset: " + GraphQLRequestSerializer.getEntry(dataset));
        }
        return joiner.toString();
    }

    public static CollectionDataSet.Builder builder() {
        return new CollectionDataSet.Builder();
    }

    public static class Builder {

        private String resourceId;
        private String project;
        private String dataset;

        public Builder() {
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setProject(String project) {
            this.project = project;
            return this;
        }

        public Builder setDataset(String dataset) {
            this.dataset = dataset;
            return this;
        }

        /**
         * The Builder does not enforce resourceId, so build() can return an object in which it is
         * null.
         */
        public CollectionDataSet build() {
            return new CollectionDataSet(resourceId, project, dataset);
        }

    }
}
