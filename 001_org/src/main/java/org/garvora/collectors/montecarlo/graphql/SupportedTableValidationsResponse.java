/*
 * Wraps a single list of TableValidation entries as a serializable response object, set through
 * the constructor, the setter or the Builder. The list reference is stored as given, with no copy
 * or null check. toString prints it via GraphQLRequestSerializer.getEntry only when it is non-null
 * and otherwise returns '{  }'.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class SupportedTableValidationsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<TableValidation> supportedValidations;

    public SupportedTableValidationsResponse() {
    }

    public SupportedTableValidationsResponse(List<TableValidation> supportedValidations) {
        this.supportedValidations = supportedValidations;
    }

    public List<TableValidation> getSupportedValidations() {
        return supportedValidations;
    }

    public void setSupportedValidations(List<TableValidation> supportedValidations) {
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

    public static class Builder {

        private List<TableValidation> supportedValidations;

        public Builder setSupportedValidations(List<TableValidation> supportedValidations) {
            this.supportedValidations = supportedValidations;
            return this;
        }

        /**
         * Each call returns a new response holding the builder's current list reference. Builds
         * made before and after a later setSupportedValidations differ only in which list they
         * point to.
         */
        public SupportedTableValidationsResponse build() {
            SupportedTableValidationsResponse supportedTableValidationsResponse = new SupportedTableValidationsResponse();
            supportedTableValidationsResponse.supportedValidations = this.supportedValidations;
            return supportedTableValidationsResponse;
        }
    }

}
