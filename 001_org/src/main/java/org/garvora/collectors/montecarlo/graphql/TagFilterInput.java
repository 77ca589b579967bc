/*
 * Field-less Serializable type; its Builder's build returns a fresh no-arg instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TagFilterInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public TagFilterInput() {
    }

    /**
     * No entries are ever added, so this returns the prefix and suffix only, "{  }", for every
     * instance.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static TagFilterInput.Builder builder() {
        return new TagFilterInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public TagFilterInput build() {
            return new TagFilterInput();
        }

    }
}
