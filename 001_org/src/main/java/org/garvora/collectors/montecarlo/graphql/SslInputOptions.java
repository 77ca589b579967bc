/*
 * Carries SSL input options as a mutable bean or through a builder, and toString renders them as a
 * GraphQL input object literal. All five fields are nullable. toString writes only the fields that
 * are set, each value formatted by GraphQLRequestSerializer.getEntry, in the fixed order ca, cert,
 * key, mechanism, skipVerification.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SslInputOptions implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ca;

    private String cert;

    private String key;

    private String mechanism;

    /**
     * Boxed so that null can mean unset rather than false; toString then omits it.
     */
    private Boolean skipVerification;

    public SslInputOptions() {
    }

    public SslInputOptions(String ca, String cert, String key, String mechanism, Boolean skipVerification) {
        this.ca = ca;
        this.cert = cert;
        this.key = key;
        this.mechanism = mechanism;
        this.skipVerification = skipVerification;
    }

    public String getCa() {
        return this.ca;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public String getCert() {
        return this.cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMechanism() {
        return this.mechanism;
    }

    public void setMechanism(String mechanism) {
        this.mechanism = mechanism;
    }

    public Boolean getSkipVerification() {
        return this.skipVerification;
    }

    public void setSkipVerification(Boolean skipVerification) {
        this.skipVerification = skipVerification;
    }

    @Override
    public String toString() {
        // Entries are joined with a comma and a space inside braces. With every field null no
        // entry is added, and the result is just the prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (ca != null) {
            joiner.add("ca: " + GraphQLRequestSerializer.getEntry(ca));
        }
        if (cert != null) {
            joiner.add("cert: " + GraphQLRequestSerializer.getEntry(cert));
        }
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        if (mechanism != null) {
            joiner.add("mechanism: " + GraphQLRequestSerializer.getEntry(mechanism));
        }
        // Checked for null rather than for truthiness, so false is still written as an entry.
        if (skipVerification != null) {
            joiner.add("skipVerification: " + GraphQLRequestSerializer.getEntry(skipVerification));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds its own copies of the five values. Setters return the builder for chaining, and
     * nothing reaches an SslInputOptions until build is called.
     */
    public static class Builder {

        private String ca;
        private String cert;
        private String key;
        private String mechanism;
        private Boolean skipVerification;

        public Builder setCa(String ca) {
            this.ca = ca;
            return this;
        }

        public Builder setCert(String cert) {
            this.cert = cert;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setMechanism(String mechanism) {
            this.mechanism = mechanism;
            return this;
        }

        public Builder setSkipVerification(Boolean skipVerification) {
            this.skipVerification = skipVerification;
            return this;
        }

        /**
         * Each call makes a new instance from the current values, so one builder can produce
         * several objects, and later setter calls do not change objects already built.
         */
        public SslInputOptions build() {
            return new SslInputOptions(ca, cert, key, mechanism, skipVerification);
        }
    }
}
