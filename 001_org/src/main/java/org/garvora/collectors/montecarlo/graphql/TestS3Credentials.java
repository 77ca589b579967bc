/*
 * Serializable value object holding a string key and a nullable success flag. It can be filled
 * through its constructors and setters or through the nested fluent Builder. toString lists only
 * the non-null fields, and GraphQLRequestSerializer.getEntry formats each value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestS3Credentials implements Serializable {

    /**
     * Fixed at 1L, so Java serialization treats a change that only adds fields as compatible, and
     * the new fields stay null when older streams are read.
     */
    private static final long serialVersionUID = 1L;

    private String key;
    private Boolean success;

    public TestS3Credentials() {
    }

    public TestS3Credentials(String key, Boolean success) {
        this.key = key;
        this.success = success;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Null fields are skipped, not printed as null. With key "abc" and success true the result is
     * { key: "abc", success: true }. With both fields null, only the prefix and suffix remain: "{
     * }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        if (success != null) {
            joiner.add("success: " + GraphQLRequestSerializer.getEntry(success));
        }
        return joiner.toString();
    }

    public static TestS3Credentials.Builder builder() {
        return new TestS3Credentials.Builder();
    }

    /**
     * Holds values apart from any instance. build copies whatever is set at that moment into a new
     * object, so unset fields stay null and one builder can produce several instances.
     */
    public static class Builder {

        private String key;
        private Boolean success;

        public Builder() {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setSuccess(Boolean success) {
            this.success = success;
            return this;
        }

        public TestS3Credentials build() {
            return new TestS3Credentials(key, success);
        }

    }
}
