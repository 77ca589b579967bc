/*
 * Carries one change to a resource as a mutable, serializable value: type, description, a JSON
 * form of the resource, a significance flag, a diff text, a resource type and an index. Instances
 * come from the no-argument constructor with setters, the full constructor, or the nested Builder,
 * which gathers the same seven values and hands them to the full constructor. toString renders
 * only the non-null fields in a brace-wrapped, comma-separated key: value form, with each value
 * formatted by the GraphQL request serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Describes changes to the resource
 */
public class ResourceModification implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    private String type;
    private String description;
    private String resourceAsJson;
    /**
     * Boxed, so null means not set and is left out of toString, whereas false is printed.
     */
    private Boolean isSignificantChange;
    private String diffString;
    private String resourceType;
    /**
     * Boxed for the same reason: null is omitted from toString, while 0 is printed.
     */
    private Integer resourceIndex;

    public ResourceModification() {
    }

    /**
     * Parameters are taken in declaration order and the Builder passes them positionally; swapping
     * two of the String parameters would still compile but store values in the wrong fields.
     */
    public ResourceModification(String type, String description, String resourceAsJson, Boolean isSignificantChange, String diffString, String resourceType, Integer resourceIndex) {

        this.type = type;
        this.description = description;
        this.resourceAsJson = resourceAsJson;
        this.isSignificantChange = isSignificantChange;
        this.diffString = diffString;
        this.resourceType = resourceType;
        this.resourceIndex = resourceIndex;

    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResourceAsJson() {
        return resourceAsJson;
    }

    public void setResourceAsJson(String resourceAsJson) {
        this.resourceAsJson = resourceAsJson;
    }

    public Boolean getIsSignificantChange() {
        return isSignificantChange;
    }

    public void setIsSignificantChange(Boolean isSignificantChange) {
        this.isSignificantChange = isSignificantChange;
    }

    public String getDiffString() {
        return diffString;
    }

    public void setDiffString(String diffString) {
        this.diffString = diffString;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getResourceIndex() {
        return resourceIndex;
    }

    public void setResourceIndex(Integer resourceIndex) {
        this.resourceIndex = resourceIndex;
    }

    @Override
    public String toString() {
        // With every field null the joiner emits only its prefix and suffix, giving "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        // Each check leaves a null field out entirely rather than writing a null entry; for
        // example type set and resourceIndex 2 with the rest null yields "{ type: ...,
        // resourceIndex: ... }" with two entries.
        if (type != null) { 
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (description != null) { 
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (resourceAsJson != null) { 
            joiner.add("resourceAsJson: " + GraphQLRequestSerializer.getEntry(resourceAsJson));
        }
        if (isSignificantChange != null) { 
            joiner.add("isSignificantChange: " + GraphQLRequestSerializer.getEntry(isSignificantChange));
        }
        if (diffString != null) { 
            joiner.add("diffString: " + GraphQLRequestSerializer.getEntry(diffString));
        }
        if (resourceType != null) { 
            joiner.add("resourceType: " + GraphQLRequestSerializer.getEntry(resourceType));
        }
        if (resourceIndex != null) { 
            joiner.add("resourceIndex: " + GraphQLRequestSerializer.getEntry(resourceIndex));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds values until build; each build creates a new instance, so one builder can produce
     * several objects, and later setter calls do not affect objects already built.
     */
    public static class Builder {

        private String type;
        private String description;
        private String resourceAsJson;
        private Boolean isSignificantChange;
        private String diffString;
        private String resourceType;
        private Integer resourceIndex;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setResourceAsJson(String resourceAsJson) {
            this.resourceAsJson = resourceAsJson;
            return this;
        }

        public Builder setIsSignificantChange(Boolean isSignificantChange) {
            this.isSignificantChange = isSignificantChange;
            return this;
        }

        public Builder setDiffString(String diffString) {
            this.diffString = diffString;
            return this;
        }

        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public Builder setResourceIndex(Integer resourceIndex) {
            this.resourceIndex = resourceIndex;
            return this;
        }

        /**
         * Unset builder fields stay null, so a built object with nothing set equals one made by
         * the no-argument constructor.
         */
        public ResourceModification build() {
            return new ResourceModification(type, description, resourceAsJson, isSignificantChange, diffString, resourceType, resourceIndex);
        }
    }
}
