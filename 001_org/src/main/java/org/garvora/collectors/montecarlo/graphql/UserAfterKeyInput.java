/*
 * Has no fields. It offers only a no-argument constructor, a stateless Builder and a toString, so
 * every instance is empty.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UserAfterKeyInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public UserAfterKeyInput() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so the result is always "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static UserAfterKeyInput.Builder builder() {
        return new UserAfterKeyInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public UserAfterKeyInput build() {
            return new UserAfterKeyInput();
        }

    }
}
