package org.garvora.collectors.montecarlo.graphql;

@javax.annotation.processing.Generated(value = "com.kobylynskyi.graphql.codegen.GraphQLCodegen")
public enum IncidentsFilterFields {
    status("status"),
    incident_type("incident_type"),
    owner("owner"),
    table("table"),
    dataset("dataset"),
    tag("tag"),
    severity("severity"),
    jira("jira"),
    servicenow("servicenow"),
    include_normalized("include_normalized"),
    contains_key_asset("contains_key_asset"),
    domain("domain"),
    project("project");
    private final String graphqlName;

    IncidentsFilterFields(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
