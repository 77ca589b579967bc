/*
 * Carries one ObjectProperty under the key objectProperty; callers fill it by constructor, setter
 * or Builder and read it back with the getter, while toString gives a GraphQL-style view via
 * GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateObjectProperty implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nullable, with no checks anywhere in the class; a null value only affects toString, which
     * then drops the entry.
     */
    private ObjectProperty objectProperty;

    public CreateOrUpdateObjectProperty() {
    }

    public CreateOrUpdateObjectProperty(ObjectProperty objectProperty) {
        this.objectProperty = objectProperty;
    }

    public ObjectProperty getObjectProperty() {
        return objectProperty;
    }

    public void setObjectProperty(ObjectProperty objectProperty) {
        this.objectProperty = objectProperty;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (objectProperty != null) {
            joiner.add("objectProperty: " + GraphQLRequestSerializer.getEntry(objectProperty));
        }
        return joiner.toString();
    }

    public static CreateOrUpdateObjectProperty.Builder builder() {
        return new CreateOrUpdateObjectProperty.Builder();
    }

    public static class Builder {

        private ObjectProperty objectProperty;

        public Builder() {
        }

        /**
         * Chaining setter: it overwrites any earlier value and returns this builder, and nothing
         * is created until build() passes the stored reference to the one-argument constructor.
         */
        public Builder setObjectProperty(ObjectProperty objectProperty) {
            this.objectProperty = objectProperty;
            return this;
        }

        public CreateOrUpdateObjectProperty build() {
            return new CreateOrUpdateObjectProperty(objectProperty);
        }

    }
}
