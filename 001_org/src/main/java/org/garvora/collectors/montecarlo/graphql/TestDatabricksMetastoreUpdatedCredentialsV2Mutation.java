/*
 * Holds the outcome of an updated-credentials metastore test, which has a single
 * TestCredentialsV2Response validation result. The nested Builder passes that value to the
 * one-argument constructor in build(), and toString prints the value only when it is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestDatabricksMetastoreUpdatedCredentialsV2Mutation implements Serializable {
    private static final long serialVersionUID = 1L;
    private TestCredentialsV2Response validationResult;

    public TestDatabricksMetastoreUpdatedCredentialsV2Mutation() { }

    public TestDatabricksMetastoreUpdatedCredentialsV2Mutation(TestCredentialsV2Response validationResult) {
        this.validationResult = validationResult;
    }

    public TestCredentialsV2Response getValidationResult() { return this.validationResult; }
    public void setValidationResult(TestCredentialsV2Response validationResult) { this.validationResult = validationResult; }

    @Override
    public String toString() {
        // With a null validation result the joiner has no entries and returns just "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (validationResult != null) {
            joiner.add("validationResult: " + GraphQLRequestSerializer.getEntry(validationResult));
        }
        return joiner.toString();
    }

    public static Builder builder(){
        return new Builder();
    }


    /**
     * The builder's value starts null, and each build() creates a new instance with whatever value
     * it currently holds.
     */
    public static class Builder {

        private TestCredentialsV2Response validationResult;

        public Builder setValidationResult(TestCredentialsV2Response validationResult) {
            this.validationResult = validationResult;
            return this;
        }


        public TestDatabricksMetastoreUpdatedCredentialsV2Mutation build() {
            return new TestDatabricksMetastoreUpdatedCredentialsV2Mutation(validationResult);
        }
    }
}
