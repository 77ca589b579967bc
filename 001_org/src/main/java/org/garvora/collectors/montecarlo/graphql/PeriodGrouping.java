/*
 * Serializable type with no fields: toString always returns the empty-brace form "{  }", and the
 * Builder only calls the no-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PeriodGrouping implements Serializable {

    private static final long serialVersionUID = 1L;


    public PeriodGrouping() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static PeriodGrouping.Builder builder() {
        return new PeriodGrouping.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public PeriodGrouping build() {
            return new PeriodGrouping();
        }

    }
}
