/*
 * Keeps one credentials-update result for a response object, with a getter, a setter, a fluent
 * Builder and a toString. The string form contains the result only when it is non-null, and the
 * result is rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateSnowflakeCredentialsV2Mutation implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null by default, and stays null until the constructor, setResult or Builder.setResult
     * supplies a value.
     */
    private UpdateCredentialsV2Result result;

    public UpdateSnowflakeCredentialsV2Mutation() {
    }

    public UpdateSnowflakeCredentialsV2Mutation(UpdateCredentialsV2Result result) {
        this.result = result;
    }

    public UpdateCredentialsV2Result getResult() {
        return result;
    }

    public void setResult(UpdateCredentialsV2Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // No result gives "{  }". A present one gives a single "result: ..." entry between "{ "
        // and " }", with the entry text produced by getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (result != null) {
            joiner.add("result: " + GraphQLRequestSerializer.getEntry(result));
        }
        return joiner.toString();
    }

    public static UpdateSnowflakeCredentialsV2Mutation.Builder builder() {
        return new UpdateSnowflakeCredentialsV2Mutation.Builder();
    }

    public static class Builder {

        private UpdateCredentialsV2Result result;

        public Builder() {
        }

        public Builder setResult(UpdateCredentialsV2Result result) {
            this.result = result;
            return this;
        }

        /**
         * Returns a new object each time, carrying whatever reference the builder holds at that
         * moment, null included.
         */
        public UpdateSnowflakeCredentialsV2Mutation build() {
            return new UpdateSnowflakeCredentialsV2Mutation(result);
        }

    }
}
