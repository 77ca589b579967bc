/*
 * Serializable type with no fields: toString always returns the empty-brace form "{  }", and the
 * Builder's build() only calls the no-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PineconeConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;


    public PineconeConnectionDetails() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static PineconeConnectionDetails.Builder builder() {
        return new PineconeConnectionDetails.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public PineconeConnectionDetails build() {
            return new PineconeConnectionDetails();
        }

    }
}
