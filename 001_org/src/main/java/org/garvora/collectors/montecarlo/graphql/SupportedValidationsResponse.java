/*
 * Holds the list of Validation objects returned for a supported-validations query. It offers a
 * no-argument constructor with a setter, a full constructor, and a fluent Builder whose build()
 * calls that constructor. toString renders only a non-null list, so an instance with no list
 * prints "{  }" (the joiner's prefix and suffix with nothing between).
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class SupportedValidationsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list is stored by reference: the constructor, the setter and the Builder all assign it
     * directly, so later changes to the caller's list show through this object.
     */
    private List<Validation> supportedValidations;

    public SupportedValidationsResponse() {
    }

    public SupportedValidationsResponse(List<Validation> supportedValidations) {
        this.supportedValidations = supportedValidations;
    }

    public List<Validation> getSupportedValidations() {
        return supportedValidations;
    }

    public void setSupportedValidations(List<Validation> supportedValidations) {
        this.supportedValidations = supportedValidations;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.supportedValidations != null) {
            joiner.add("supportedValidations: " + GraphQLRequestSerializer.getEntry(this.supportedValidations));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder collects the list, and build() passes it to the one-argument constructor. Each
     * build() call makes a new response that shares the same list.
     */
    public static class Builder {
        private List<Validation> supportedValidations;

        public Builder setSupportedValidations(List<Validation> supportedValidations) {
            this.supportedValidations = supportedValidations;
            return this;
        }

        public SupportedValidationsResponse build() {
            return new SupportedValidationsResponse(supportedValidations);
        }
    }

}
