/*
 * Builds the argument list for the plotData field, an optional fieldName that toString renders in
 * parentheses for a query.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class FieldDistRcaResultPlotDataParametrizedInput implements GraphQLParametrizedInput {
    private String fieldName;

    public FieldDistRcaResultPlotDataParametrizedInput() {
    }

    public FieldDistRcaResultPlotDataParametrizedInput(String fieldName) {
        this.fieldName = fieldName;
    }

    public FieldDistRcaResultPlotDataParametrizedInput fieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        // A null fieldName adds nothing, so the result is just "()"; when it is set, the result is
        // "(fieldName: " followed by getEntry's rendering of the value and ")".
        if (fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        return joiner.toString();
    }
}
