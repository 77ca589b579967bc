/*
 * Holds the result of the block-pattern mutation: a single LineageNodeBlockPattern that may be
 * null, set by constructor, setter or Builder. toString prints it as a brace-wrapped field list
 * and leaves the field out when it is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateLineageNodeBlockPattern implements Serializable {

    private static final long serialVersionUID = 1L;
    private LineageNodeBlockPattern pattern;

    public CreateOrUpdateLineageNodeBlockPattern() {
    }

    public CreateOrUpdateLineageNodeBlockPattern(LineageNodeBlockPattern pattern) {
        this.pattern = pattern;
    }

    public LineageNodeBlockPattern getPattern() {
        return this.pattern;
    }

    public void setPattern(LineageNodeBlockPattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public String toString() {
        // With no entries the joiner yields its prefix and suffix alone, so a null pattern prints
        // as "{  }" with two spaces.
        var joiner = new StringJoiner(", ", "{ ", " }");
        if (pattern != null) {
            joiner.add("pattern: " + GraphQLRequestSerializer.getEntry(pattern));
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
         * An untouched builder gives a result whose pattern is null.
         */
        public CreateOrUpdateLineageNodeBlockPattern build() {
            return new CreateOrUpdateLineageNodeBlockPattern(pattern);
        }
    }
}
