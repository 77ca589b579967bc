/*
 * Holds the argument list for a parametrized GraphQL field: one optional string named ignored. It
 * is set by a constructor or by a chaining method, and toString renders it in parentheses rather
 * than braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class ThresholdsDataDynamicParametrizedInput implements GraphQLParametrizedInput {

    private String ignored;

    public ThresholdsDataDynamicParametrizedInput() {
    }

    public ThresholdsDataDynamicParametrizedInput(String ignored) {
        this.ignored = ignored;
    }

    /**
     * Returns this so calls can chain. Passing null removes the argument from toString.
     */
    public ThresholdsDataDynamicParametrizedInput ignored(String ignored) {
        this.ignored = ignored;
        return this;
    }

    /**
     * With ignored "x" the result is (ignored: "x"). With null it is the bare "()".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (ignored != null) {
            joiner.add("ignored: " + getEntry(ignored));
        }
        return joiner.toString();
    }

}
