/*
 * Declares no fields. The constructor, the Builder and toString exist, but no instance holds data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UserAfterKeyInput2 implements Serializable {

    private static final long serialVersionUID = 1L;


    public UserAfterKeyInput2() {
    }

    @Override
    public String toString() {
        // The joiner stays empty, so this always returns "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static UserAfterKeyInput2.Builder builder() {
        return new UserAfterKeyInput2.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * The Builder has no fields to pass, so it returns a fresh empty instance on each call.
         */
        public UserAfterKeyInput2 build() {
            return new UserAfterKeyInput2();
        }

    }
}
