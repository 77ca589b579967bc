/*
 * Carries no fields at all: the constructor, the Builder and build() each make an empty instance,
 * so no object of this type holds any data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class IncidentsFilterDataRequestType implements Serializable {

    private static final long serialVersionUID = 1L;


    public IncidentsFilterDataRequestType() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so this always returns "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static IncidentsFilterDataRequestType.Builder builder() {
        return new IncidentsFilterDataRequestType.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public IncidentsFilterDataRequestType build() {
            return new IncidentsFilterDataRequestType();
        }

    }
}
