/*
 * A serializable type with no fields. Its builder and its no-argument constructor both yield an
 * empty instance, and toString always returns the joiner's bare prefix and suffix, "{  }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SimulateMonitorEvaluationRequestType implements Serializable {

    private static final long serialVersionUID = 1L;


    public SimulateMonitorEvaluationRequestType() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so the result is the prefix "{ " followed directly by the
        // suffix " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static SimulateMonitorEvaluationRequestType.Builder builder() {
        return new SimulateMonitorEvaluationRequestType.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public SimulateMonitorEvaluationRequestType build() {
            return new SimulateMonitorEvaluationRequestType();
        }

    }
}
