/*
 * Empty serializable value type with no fields. Its constructor and its Builder both produce an
 * instance that carries no data, so every instance is interchangeable.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AirflowConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;


    public AirflowConnectionDetails() {
    }

    @Override
    public String toString() {
        // Nothing is ever added to the joiner, so it returns only its prefix and suffix, always "{
        // }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static AirflowConnectionDetails.Builder builder() {
        return new AirflowConnectionDetails.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public AirflowConnectionDetails build() {
            return new AirflowConnectionDetails();
        }

    }
}
