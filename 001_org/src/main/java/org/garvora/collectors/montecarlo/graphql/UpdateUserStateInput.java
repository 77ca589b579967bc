/*
 * Has no fields. Its constructor, Builder and toString exist, but each instance carries no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateUserStateInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public UpdateUserStateInput() {
    }

    @Override
    public String toString() {
        // Nothing is ever added, so this always returns "{  }", the joiner's prefix and suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static UpdateUserStateInput.Builder builder() {
        return new UpdateUserStateInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * The Builder holds no state, so every call returns an equal, empty instance.
         */
        public UpdateUserStateInput build() {
            return new UpdateUserStateInput();
        }

    }
}
