/*
 * Carries the single eventUuid argument for the statusReasons field of an Rca result. It is set by
 * constructor or a chaining setter, and toString renders it as a parenthesised GraphQL argument
 * list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class RcaResultStatusReasonsParametrizedInput implements GraphQLParametrizedInput {

    private String eventUuid;

    public RcaResultStatusReasonsParametrizedInput() {
        super();
    }

    public RcaResultStatusReasonsParametrizedInput(String eventUuid) {
        this.eventUuid = eventUuid;
    }

    public RcaResultStatusReasonsParametrizedInput eventUuid(String eventUuid) {
        this.eventUuid = eventUuid;
        return this;
    }

    @Override
    public String toString() {
        // When eventUuid is null, the joiner has no entries and returns just "()", so the field is
        // sent with an empty argument list rather than no list.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (this.eventUuid != null) joiner.add("eventUuid: " + GraphQLRequestSerializer.getEntry(this.eventUuid));
        return joiner.toString();
    }
}
