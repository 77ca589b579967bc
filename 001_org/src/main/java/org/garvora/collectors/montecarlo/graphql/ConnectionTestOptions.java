/*
 * Holds the options for testing a connection, used as a GraphQL input object: an id, two skip
 * flags that default to false, and nested validator options. Instances come from the constructors,
 * the setters or the Builder. toString renders the values that are set in GraphQL input-literal
 * form, passing each one through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ConnectionTestOptions implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dcId;
    // These defaults apply only to the no-argument constructor; the all-argument constructor
    // stores whatever it is given, null included.
    private Boolean skipValidation = false;
    private Boolean skipPermissionTests = false;
    private ValidatorTestOptions testOptions;

    public ConnectionTestOptions() {
    }

    public ConnectionTestOptions(String dcId,
                                 Boolean skipValidation,
                                 Boolean skipPermissionTests,
                                 ValidatorTestOptions testOptions) {
        this.dcId = dcId;
        this.skipValidation = skipValidation;
        this.skipPermissionTests = skipPermissionTests;
        this.testOptions = testOptions;
    }

    public String getDcId() {
        return dcId;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public Boolean getSkipValidation() {
        return skipValidation;
    }

    public void setSkipValidation(Boolean skipValidation) {
        this.skipValidation = skipValidation;
    }

    public Boolean getSkipPermissionTests() {
        return skipPermissionTests;
    }

    public void setSkipPermissionTests(Boolean skipPermissionTests) {
        this.skipPermissionTests = skipPermissionTests;
    }

    public ValidatorTestOptions getTestOptions() {
        return testOptions;
    }

    public void setTestOptions(ValidatorTestOptions testOptions) {
        this.testOptions = testOptions;
    }

    @Override
    public String toString() {
        // Null entries are left out, so an instance with every field null prints as the joiner's
        // empty value, which is the prefix plus the suffix: "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (dcId != null) {
            // Each value goes through GraphQLRequestSerializer.getEntry rather than plain
            // concatenation; testOptions is nested through the same call.
            joiner.add("dcId: " + GraphQLRequestSerializer.getEntry(dcId));
        }
        // A flag that has been set to null disappears from the output instead of printing false.
        if (skipValidation != null) {
            joiner.add("skipValidation: " + GraphQLRequestSerializer.getEntry(skipValidation));
        }
        if (skipPermissionTests != null) {
            joiner.add("skipPermissionTests: " + GraphQLRequestSerializer.getEntry(skipPermissionTests));
        }
        if (testOptions != null) {
            joiner.add("testOptions: " + GraphQLRequestSerializer.getEntry(testOptions));
        }
        return joiner.toString();
    }

    public static ConnectionTestOptions.Builder builder() {
        return new ConnectionTestOptions.Builder();
    }

    public static class Builder {

        private String dcId;
        /**
         * The builder's defaults match the class's, so build() with no setter calls gives the same
         * values as new ConnectionTestOptions().
         */
        private Boolean skipValidation = false;
        private Boolean skipPermissionTests = false;
        private ValidatorTestOptions testOptions;

        public ConnectionTestOptions.Builder setDcId(String dcId) {
            this.dcId = dcId;
            return this;
        }

        public ConnectionTestOptions.Builder setSkipValidation(Boolean skipValidation) {
            this.skipValidation = skipValidation;
            return this;
        }

        public ConnectionTestOptions.Builder setSkipPermissionTests(Boolean skipPermissionTests) {
            this.skipPermissionTests = skipPermissionTests;
            return this;
        }

        public ConnectionTestOptions.Builder setTestOptions(ValidatorTestOptions testOptions) {
            this.testOptions = testOptions;
            return this;
        }

        /**
         * Passes the fields in constructor order. Each build() makes a new instance from the
         * builder's current values.
         */
        public ConnectionTestOptions build() {
            return new ConnectionTestOptions(
                    dcId,
                    skipValidation,
                    skipPermissionTests,
                    testOptions
            );
        }
    }
}
