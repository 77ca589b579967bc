/*
 * Serializable object with one Boolean success field that can be true, false, or null, set by the
 * setter, the constructor, or the Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DeleteCatalogObjectMetadata implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean success;

    public DeleteCatalogObjectMetadata() {
    }

    public DeleteCatalogObjectMetadata(Boolean success) {
        this.success = success;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // The test is against null, not against true, so a false value is still printed as a
        // "success: ..." entry; only null leaves "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (success != null) {
            joiner.add("success: " + GraphQLRequestSerializer.getEntry(success));
        }
        return joiner.toString();
    }

    public static DeleteCatalogObjectMetadata.Builder builder() {
        return new DeleteCatalogObjectMetadata.Builder();
    }

    public static class Builder {

        private Boolean success;

        public Builder() {
        }

        public Builder setSuccess(Boolean success) {
            this.success = success;
            return this;
        }

        /**
         * Passes the builder's success, null if never set, to the constructor and returns the new
         * object.
         */
        public DeleteCatalogObjectMetadata build() {
            return new DeleteCatalogObjectMetadata(success);
        }

    }
}
