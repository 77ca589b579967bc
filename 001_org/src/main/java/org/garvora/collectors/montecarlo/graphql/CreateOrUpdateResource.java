/*
 * Wraps one Resource under the key resource, marked @NotNull for bean validation, with a
 * constructor, setter and Builder to fill it and a toString that renders it through
 * GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CreateOrUpdateResource implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The javax.validation constraint only takes effect when a validator checks the object; the
     * constructor, setter and Builder themselves accept null.
     */
    @NotNull
    private Resource resource;

    public CreateOrUpdateResource() {
    }

    public CreateOrUpdateResource(Resource resource) {
        this.resource = resource;
    }

    public Resource getResource() {
        return resource;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // toString still guards against null, so an unvalidated empty instance prints "{  }"
        // instead of failing.
        if (resource != null) {
            joiner.add("resource: " + GraphQLRequestSerializer.getEntry(resource));
        }
        return joiner.toString();
    }

    public static CreateOrUpdateResource.Builder builder() {
        return new CreateOrUpdateResource.Builder();
    }

    public static class Builder {

        private Resource resource;

        public Builder() {
        }

        public Builder setResource(Resource resource) {
            this.resource = resource;
            return this;
        }

        public CreateOrUpdateResource build() {
            return new CreateOrUpdateResource(resource);
        }

    }
}
