/*
 * Holds one string, validCredentials, kept as text rather than a boolean. It can be set through
 * the constructor, the setter or the Builder, and toString prints it only when it is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class WebexTestCredentialsOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String validCredentials;

    public WebexTestCredentialsOutput() {
    }

    public WebexTestCredentialsOutput(String validCredentials) {
        this.validCredentials = validCredentials;
    }

    public String getValidCredentials() {
        return validCredentials;
    }

    public void setValidCredentials(String validCredentials) {
        this.validCredentials = validCredentials;
    }

    @Override
    public String toString() {
        // With validCredentials null, the output is "{  }". Otherwise it is "{ validCredentials:
        // ... }", with the value in getEntry's literal form.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (validCredentials != null) {
            joiner.add("validCredentials: " + GraphQLRequestSerializer.getEntry(validCredentials));
        }
        return joiner.toString();
    }

    public static WebexTestCredentialsOutput.Builder builder() {
        return new WebexTestCredentialsOutput.Builder();
    }

    public static class Builder {

        private String validCredentials;

        public Builder() {
        }

        public Builder setValidCredentials(String validCredentials) {
            this.validCredentials = validCredentials;
            return this;
        }

        /**
         * build may be called more than once; each call creates a separate object from the
         * builder's current value.
         */
        public WebexTestCredentialsOutput build() {
            return new WebexTestCredentialsOutput(validCredentials);
        }

    }
}
