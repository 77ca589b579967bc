/*
 * Serializable type with no fields; the nested Builder holds no state and build creates a no-arg
 * instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TagKeyValuePairInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public TagKeyValuePairInput() {
    }

    /**
     * With no fields to add, every instance prints as "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static TagKeyValuePairInput.Builder builder() {
        return new TagKeyValuePairInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public TagKeyValuePairInput build() {
            return new TagKeyValuePairInput();
        }

    }
}
