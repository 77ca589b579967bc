/*
 * Payload returned by a create-or-update catalog object metadata operation, wrapping one
 * CatalogObjectMetadata value. It can be filled through the constructor, the setter or the
 * Builder, and it is Serializable with a fixed serialVersionUID.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateCatalogObjectMetadata implements Serializable {

    private static final long serialVersionUID = 1L;

    private CatalogObjectMetadata catalogObjectMetadata;

    public CreateOrUpdateCatalogObjectMetadata() {
    }

    public CreateOrUpdateCatalogObjectMetadata(CatalogObjectMetadata catalogObjectMetadata) {
        this.catalogObjectMetadata = catalogObjectMetadata;
    }

    public CatalogObjectMetadata getCatalogObjectMetadata() {
        return catalogObjectMetadata;
    }

    public void setCatalogObjectMetadata(CatalogObjectMetadata catalogObjectMetadata) {
        this.catalogObjectMetadata = catalogObjectMetadata;
    }


    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null value is left out, so an empty object prints as "{  }"; otherwise the field name
        // is followed by the value as formatted by GraphQLRequestSerializer.getEntry.
        if (catalogObjectMetadata != null) {
            joiner.add("catalogObjectMetadata: " + GraphQLRequestSerializer.getEntry(catalogObjectMetadata));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private CatalogObjectMetadata catalogObjectMetadata;

        public Builder setCatalogObjectMetadata(CatalogObjectMetadata catalogObjectMetadata) {
            this.catalogObjectMetadata = catalogObjectMetadata;
            return this;
        }

        /**
         * Each build() returns a new object holding the value last set, or null if none was set.
         */
        public CreateOrUpdateCatalogObjectMetadata build() {
            return new CreateOrUpdateCatalogObjectMetadata(catalogObjectMetadata);
        }
    }
}
