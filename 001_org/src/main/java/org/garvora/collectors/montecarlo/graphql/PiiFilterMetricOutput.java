/*
 * Serializable type with no fields: its toString always returns the empty-brace form "{  }", and
 * the Builder's build() only calls the no-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PiiFilterMetricOutput implements Serializable {

    private static final long serialVersionUID = 1L;


    public PiiFilterMetricOutput() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static PiiFilterMetricOutput.Builder builder() {
        return new PiiFilterMetricOutput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public PiiFilterMetricOutput build() {
            return new PiiFilterMetricOutput();
        }

    }
}
