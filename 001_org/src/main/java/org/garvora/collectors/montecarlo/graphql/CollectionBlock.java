/*
 * A mutable description of one collection block: an id and a resource id, optional project and
 * dataset scope, a match type, a target object type and a PermissionEffect. The object is filled
 * by the seven-argument constructor, the setters or the nested Builder, which hands its fields to
 * that constructor unchanged. id and resourceId carry @NotNull, a Bean Validation declaration
 * only, so nothing in the class rejects null. toString lists the non-null fields in declaration
 * order through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CollectionBlock implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private String resourceId;
    private String project;
    private String dataset;
    /**
     * matchType and targetObjectType are free-form Strings; no set of allowed values is checked
     * here.
     */
    private String matchType;
    private String targetObjectType;
    /**
     * The effect is stored as the object passed in and is printed through getEntry like every
     * other field.
     */
    private PermissionEffect effect;

    public CollectionBlock() {
    }

    /**
     * The six leading parameters are all Strings, so swapped arguments such as project and dataset
     * compile silently; the Builder's named setters avoid that.
     */
    public CollectionBlock(String id, String resourceId, String project, String dataset, String matchType, String targetObjectType, PermissionEffect effect) {
        this.id = id;
        this.resourceId = resourceId;
        this.project = project;
        this.dataset = dataset;
        this.matchType = matchType;
        this.targetObjectType = targetObjectType;
        this.effect = effect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getTargetObjectType() {
        return targetObjectType;
    }

    public void setTargetObjectType(String targetObjectType) {
        this.targetObjectType = targetObjectType;
    }

    public PermissionEffect getEffect() {
        return effect;
    }

    public void setEffect(PermissionEffect effect) {
        this.effect = effect;
    }

    @Override
    public String toString() {
        // For id "1", resourceId "r" and every other field null, the output is "{ id: " +
        // getEntry("1") + ", resourceId: " + getEntry("r") + " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (resourceId != null) {
            joiner.add("resourceId: " + GraphQLRequestSerializer.getEntry(resourceId));
        }
        if (project != null) {
            joiner.add("project: " + GraphQLRequestSerializer.getEntry(project));
        }
        if (dataset != null) {
            joiner.add("dataset: " + GraphQLRequestSerializer.getEntry(dataset));
        }
        if (matchType != null) {
            joiner.add("matchType: " + GraphQLRequestSerializer.getEntry(matchType));
        }
        if (targetObjectType != null) {
            joiner.add("targetObjectType: " + GraphQLRequestSerializer.getEntry(targetObjectType));
        }
        if (effect != null) {
            joiner.add("effect: " + GraphQLRequestSerializer.getEntry(effect));
        }
        return joiner.toString();
    }

    public static CollectionBlock.Builder builder() {
        return new CollectionBlock.Builder();
    }

    public static class Builder {

        private String id;
        private String resourceId;
        private String project;
        private String dataset;
        private String matchType;
        private String targetObjectType;
        private PermissionEffect effect;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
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

        public Builder setMatchType(String matchType) {
            this.matchType = matchType;
            return this;
        }

        public Builder setTargetObjectType(String targetObjectType) {
            this.targetObjectType = targetObjectType;
            return this;
        }

        public Builder setEffect(PermissionEffect effect) {
            this.effect = effect;
            return this;
        }

        public CollectionBlock build() {
            // Each call makes a new CollectionBlock from the Builder's current values; the Builder
            // is not reset, so it can build again with only some values changed.
            return new CollectionBlock(id, resourceId, project, dataset, matchType, targetObjectType, effect);
        }

    }
}
