/*
 * Wraps a single list of ObjectProperty values, set through the setter, the one-argument
 * constructor or the nested Builder. toString prints the list when it is not null, and otherwise
 * only the braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class BulkCreateOrUpdateObjectProperties implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Held by reference: the list given to the constructor or builder is the same one the getter
     * returns, so a change made through either side shows on the other.
     */
    private List<ObjectProperty> objectProperties;

    public BulkCreateOrUpdateObjectProperties() {
    }

    public BulkCreateOrUpdateObjectProperties(List<ObjectProperty> objectProperties) {
        this.objectProperties = objectProperties;
    }

    public List<ObjectProperty> getObjectProperties() {
        return objectProperties;
    }

    public void setObjectProperties(List<ObjectProperty> objectProperties) {
        this.objectProperties = objectProperties;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (objectProperties != null) {
            joiner.add("objectProperties: " + GraphQLRequestSerializer.getEntry(objectProperties));
        }
        return joiner.toString();
    }

    public static BulkCreateOrUpdateObjectProperties.Builder builder() {
        return new BulkCreateOrUpdateObjectProperties.Builder();
    }

    public static class Builder {

        private List<ObjectProperty> objectProperties;

        public Builder() {
        }

        public Builder setObjectProperties(List<ObjectProperty> objectProperties) {
            this.objectProperties = objectProperties;
            return this;
        }

        public BulkCreateOrUpdateObjectProperties build() {
            // Returns a new wrapper on each call. A later setObjectProperties call on the builder
            // replaces only the builder's field, so wrappers already built keep the list they were
            // given.
            return new BulkCreateOrUpdateObjectProperties(objectProperties);
        }

    }
}
