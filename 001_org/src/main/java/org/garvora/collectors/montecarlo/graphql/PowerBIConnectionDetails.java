/*
 * Serializable type with no fields: toString always returns the empty-brace form "{  }", and the
 * Builder's build() only calls the no-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PowerBIConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;


    public PowerBIConnectionDetails() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static PowerBIConnectionDetails.Builder builder() {
        return new PowerBIConnectionDetails.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public PowerBIConnectionDetails build() {
            return new PowerBIConnectionDetails();
        }

    }
}
