/*
 * Declares an input type with no fields, so the constructor, Builder and toString carry no state
 * and each instance holds the same empty content.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MonitorSelectExpressionInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public MonitorSelectExpressionInput() {
    }

    @Override
    public String toString() {
        // Nothing is ever added, so the result is always the prefix and suffix with nothing
        // between, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static MonitorSelectExpressionInput.Builder builder() {
        return new MonitorSelectExpressionInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public MonitorSelectExpressionInput build() {
            return new MonitorSelectExpressionInput();
        }

    }
}
