/*
 * Fieldless Serializable value type whose no-argument constructor and Builder both yield an empty
 * instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SnowflakeConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;


    public SnowflakeConnectionDetails() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so this always returns "{  }": the prefix and suffix with
        // nothing between them.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static SnowflakeConnectionDetails.Builder builder() {
        return new SnowflakeConnectionDetails.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public SnowflakeConnectionDetails build() {
            return new SnowflakeConnectionDetails();
        }

    }
}
