/*
 * Holds a result made of a Boolean success flag and an error string. It is filled by the
 * constructor, the setters or the Builder. toString lists whichever of the two fields are
 * non-null, in brace form, using getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ValidateCron implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * success is a boxed Boolean, so it can be null as well as true or false. A null flag is left
     * out of toString.
     */
    private Boolean success;
    private String error;

    public ValidateCron() {
    }

    public ValidateCron(Boolean success, String error) {
        this.success = success;
        this.error = error;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (success != null) {
            joiner.add("success: " + GraphQLRequestSerializer.getEntry(success));
        }
        if (error != null) {
            joiner.add("error: " + GraphQLRequestSerializer.getEntry(error));
        }
        return joiner.toString();
    }

    public static ValidateCron.Builder builder() {
        return new ValidateCron.Builder();
    }

    public static class Builder {

        private Boolean success;
        private String error;

        public Builder() {
        }

        public Builder setSuccess(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder setError(String error) {
            this.error = error;
            return this;
        }

        /**
         * Each build creates a new instance from the builder's current two values, so the builder
         * can be reused.
         */
        public ValidateCron build() {
            return new ValidateCron(success, error);
        }

    }
}
