/*
 * Serializable type with no fields: toString always returns the empty-brace form "{  }", and the
 * Builder's build() only calls the no-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PiiFilterStatusPair implements Serializable {

    private static final long serialVersionUID = 1L;


    public PiiFilterStatusPair() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static PiiFilterStatusPair.Builder builder() {
        return new PiiFilterStatusPair.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public PiiFilterStatusPair build() {
            return new PiiFilterStatusPair();
        }

    }
}
