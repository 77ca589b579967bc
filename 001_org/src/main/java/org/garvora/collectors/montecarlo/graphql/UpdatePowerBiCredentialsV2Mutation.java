/*
 * Wraps the result object of a credentials-update response so it can be created, read, changed and
 * shown as text. The object can be filled by the constructor, by setResult or by the Builder, and
 * toString prints only a non-null result through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdatePowerBiCredentialsV2Mutation implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Left null unless it is given to the constructor, to setResult or to the Builder.
     */
    private UpdateCredentialsV2Result result;

    public UpdatePowerBiCredentialsV2Mutation() {
    }

    public UpdatePowerBiCredentialsV2Mutation(UpdateCredentialsV2Result result) {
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
        // With result null the joiner has no entries and returns its prefix and suffix, "{  }".
        // Otherwise it returns "{ result: ... }" with getEntry's text in the middle.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (result != null) {
            joiner.add("result: " + GraphQLRequestSerializer.getEntry(result));
        }
        return joiner.toString();
    }

    public static UpdatePowerBiCredentialsV2Mutation.Builder builder() {
        return new UpdatePowerBiCredentialsV2Mutation.Builder();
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
         * The builder's field is passed through as-is, including null, so build never fails on
         * missing input.
         */
        public UpdatePowerBiCredentialsV2Mutation build() {
            return new UpdatePowerBiCredentialsV2Mutation(result);
        }

    }
}
