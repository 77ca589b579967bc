/*
 * Lists incident feedback statuses. Each constant keeps its lowercase GraphQL name, and toString
 * returns that name, so the value renders in queries with exactly that spelling.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum IncidentFeedback {
    no_status("no_status"),
    fixed("fixed"),
    expected("expected"),
    investigating("investigating"),
    false_positive("false_positive"),
    no_action_needed("no_action_needed"),
    work_in_progress("work_in_progress"),
    ;

    private final String graphqlName;

    IncidentFeedback(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
