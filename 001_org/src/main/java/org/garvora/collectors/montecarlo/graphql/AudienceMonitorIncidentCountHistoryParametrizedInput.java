/*
 * Carries the audienceId argument for the incidentCountHistory field and renders it in GraphQL
 * argument form through toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

public class AudienceMonitorIncidentCountHistoryParametrizedInput implements GraphQLParametrizedInput {

    private String audienceId;

    public AudienceMonitorIncidentCountHistoryParametrizedInput() {
    }

    public AudienceMonitorIncidentCountHistoryParametrizedInput(String audienceId) {
        this.audienceId = audienceId;
    }

    public AudienceMonitorIncidentCountHistoryParametrizedInput audienceId(String audienceId) {
        this.audienceId = audienceId;
        return this;
    }

    @Override
    public String toString() {
        // Parentheses wrap the argument list; when audienceId is null nothing is added and the
        // result is just "()".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "(", ")");
        if (audienceId != null) {
            joiner.add("audienceId: " + GraphQLRequestSerializer.getEntry(audienceId));
        }
        return joiner.toString();
    }
}
