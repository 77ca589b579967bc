/*
 * Carries the audienceId argument for the incidentCount field and renders it in GraphQL argument
 * form through toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

public class AudienceMonitorIncidentCountParametrizedInput implements GraphQLParametrizedInput {

    private String audienceId;

    public AudienceMonitorIncidentCountParametrizedInput() {
    }

    public AudienceMonitorIncidentCountParametrizedInput(String audienceId) {
        this.audienceId = audienceId;
    }

    public AudienceMonitorIncidentCountParametrizedInput audienceId(String audienceId) {
        this.audienceId = audienceId;
        return this;
    }

    @Override
    public String toString() {
        // Parentheses wrap the argument list; a null audienceId adds nothing, which leaves just
        // "()".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "(", ")");
        if (audienceId != null) {
            joiner.add("audienceId: " + GraphQLRequestSerializer.getEntry(audienceId));
        }
        return joiner.toString();
    }
}
