/*
 * Declares no fields, so instances carry no data beyond their type; the Builder exists only to
 * return a new empty instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class QueryTemplateVariableValueInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public QueryTemplateVariableValueInput() {
    }

    @Override
    public String toString() {
        // No element is ever added, so this always returns the prefix and suffix joined, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static QueryTemplateVariableValueInput.Builder builder() {
        return new QueryTemplateVariableValueInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public QueryTemplateVariableValueInput build() {
            return new QueryTemplateVariableValueInput();
        }

    }
}
