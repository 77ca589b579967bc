/*
 * Wraps a single validCredentials value, held as a String rather than a Boolean, in a serializable
 * object with a setter, a one-argument constructor and a chained Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class JiraTestCredentialsOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as text exactly as given; nothing in this class parses or checks it.
     */
    private String validCredentials;

    public JiraTestCredentialsOutput() {
    }

    public JiraTestCredentialsOutput(String validCredentials) {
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
        // A null value leaves the joiner empty, so the result is "{  }"; otherwise the result
        // holds one validCredentials entry rendered by GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (validCredentials != null) {
            joiner.add("validCredentials: " + GraphQLRequestSerializer.getEntry(validCredentials));
        }
        return joiner.toString();
    }

    public static JiraTestCredentialsOutput.Builder builder() {
        return new JiraTestCredentialsOutput.Builder();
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
         * Each call builds a new object from the builder's current value.
         */
        public JiraTestCredentialsOutput build() {
            return new JiraTestCredentialsOutput(validCredentials);
        }

    }
}
