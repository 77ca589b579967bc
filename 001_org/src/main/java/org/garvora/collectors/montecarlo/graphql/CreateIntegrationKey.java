/*
 * Wraps one IntegrationKey under the field name key as a serializable result, filled by
 * constructor, setter or chained Builder. toString renders a key entry through getEntry when
 * present and returns "{  }" when the key is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateIntegrationKey implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nullable; nothing here requires it to be set.
     */
    private IntegrationKey key;

    public CreateIntegrationKey() {
    }

    public CreateIntegrationKey(IntegrationKey key) {
        this.key = key;
    }

    public IntegrationKey getKey() {
        return key;
    }

    public void setKey(IntegrationKey key) {
        this.key = key;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        return joiner.toString();
    }

    public static CreateIntegrationKey.Builder builder() {
        return new CreateIntegrationKey.Builder();
    }

    public static class Builder {

        private IntegrationKey key;

        public Builder() {
        }

        public Builder setKey(IntegrationKey key) {
            this.key = key;
            return this;
        }

        public CreateIntegrationKey build() {
            // Passes the stored IntegrationKey reference straight to the constructor.
            return new CreateIntegrationKey(key);
        }

    }
}
