/*
 * Has no fields of its own. The constructor, the Builder and build() all make an empty object, and
 * toString always returns just the joiner's prefix and suffix, "{  }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class BqConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;


    public BqConnectionDetails() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static BqConnectionDetails.Builder builder() {
        return new BqConnectionDetails.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Returns a new instance on each call; all instances are alike, since there is no state.
         */
        public BqConnectionDetails build() {
            return new BqConnectionDetails();
        }

    }
}
