/*
 * Holds one key string that can be set by the constructor, the setter or the Builder, and shows it
 * in toString when it is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UploadWarehouseCredentialsMutation implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as given, with no format checks or defaults.
     */
    private String key;

    public UploadWarehouseCredentialsMutation() {
    }

    public UploadWarehouseCredentialsMutation(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // The key value itself, as rendered by getEntry, appears in the output whenever it is
        // non-null. A null key gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        return joiner.toString();
    }

    public static UploadWarehouseCredentialsMutation.Builder builder() {
        return new UploadWarehouseCredentialsMutation.Builder();
    }

    public static class Builder {

        private String key;

        public Builder() {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * Passes the builder's key, possibly null, to a new instance each time.
         */
        public UploadWarehouseCredentialsMutation build() {
            return new UploadWarehouseCredentialsMutation(key);
        }

    }
}
