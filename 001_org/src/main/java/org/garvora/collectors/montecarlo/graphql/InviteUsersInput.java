/*
 * A serializable value with no fields and a builder; every instance holds the same empty state, so
 * build() and the no-argument constructor give interchangeable objects.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class InviteUsersInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public InviteUsersInput() {
    }

    @Override
    public String toString() {
        // Nothing is ever added, so the joiner returns only its prefix and suffix and every
        // instance prints as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static InviteUsersInput.Builder builder() {
        return new InviteUsersInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public InviteUsersInput build() {
            return new InviteUsersInput();
        }

    }
}
