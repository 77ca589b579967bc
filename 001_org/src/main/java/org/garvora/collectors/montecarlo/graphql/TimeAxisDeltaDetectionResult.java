/*
 * Serializable result object with one nullable Integer delta, built by constructor, setter or
 * Builder. toString prints delta only when it is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TimeAxisDeltaDetectionResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Integer lets an absent value stay null and drop out of toString. A primitive int
     * would default to 0 and always print.
     */
    private Integer delta;

    public TimeAxisDeltaDetectionResult() {
    }

    public TimeAxisDeltaDetectionResult(Integer delta) {
        this.delta = delta;
    }

    public Integer getDelta() {
        return delta;
    }

    public void setDelta(Integer delta) {
        this.delta = delta;
    }

    /**
     * For example, delta 5 gives { delta: 5 }, delta 0 still prints as { delta: 0 }, and null
     * gives "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (delta != null) {
            joiner.add("delta: " + GraphQLRequestSerializer.getEntry(delta));
        }
        return joiner.toString();
    }

    public static TimeAxisDeltaDetectionResult.Builder builder() {
        return new TimeAxisDeltaDetectionResult.Builder();
    }

    /**
     * build passes the current delta to the one-argument constructor. An unset delta reaches the
     * new object as null.
     */
    public static class Builder {

        private Integer delta;

        public Builder() {
        }

        public Builder setDelta(Integer delta) {
            this.delta = delta;
            return this;
        }

        public TimeAxisDeltaDetectionResult build() {
            return new TimeAxisDeltaDetectionResult(delta);
        }

    }
}
