/*
 * Serializable wrapper around a single nullable LineageNodeBlockPattern. It can be filled through
 * its constructor, its setter, or the nested Builder. toString renders the pattern in
 * GraphQL-style braces only when the pattern is present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DeleteLineageNodeBlockPattern implements Serializable {

    private static final long serialVersionUID = 1L;

    private LineageNodeBlockPattern pattern;

    public DeleteLineageNodeBlockPattern() {

    }

    public DeleteLineageNodeBlockPattern(LineageNodeBlockPattern pattern) {
        this.pattern = pattern;
    }

    public LineageNodeBlockPattern getPattern() {
        return pattern;
    }

    public void setPattern(LineageNodeBlockPattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public String toString() {
        // When pattern is null, nothing is added and the result is "{  }"; otherwise the output is
        // "pattern: " followed by getEntry's rendering of the pattern.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.pattern != null) {
            joiner.add("pattern: " + GraphQLRequestSerializer.getEntry(this.pattern));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private LineageNodeBlockPattern pattern;

        public Builder setPattern(LineageNodeBlockPattern pattern) {
            this.pattern = pattern;
            return this;
        }

        /**
         * Passes whatever pattern was set, or null if none was set, to a new instance on each
         * call.
         */
        public DeleteLineageNodeBlockPattern build() {
            return new DeleteLineageNodeBlockPattern(pattern);
        }
    }

}
