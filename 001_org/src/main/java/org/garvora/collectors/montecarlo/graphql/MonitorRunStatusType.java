/*
 * Lists the run states a monitor can report; each constant stores its GraphQL name, and toString
 * returns that name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum MonitorRunStatusType {
    SNOOZED("SNOOZED"),

    PAUSED("PAUSED"),

    SUCCESS("SUCCESS"),

    ERROR("ERROR"),

    IN_PROGRESS("IN_PROGRESS"),

    NO_STATUS("NO_STATUS");

    private final String graphqlName;

    MonitorRunStatusType(String graphqlName){
        this.graphqlName = graphqlName;
    }

    public String toString(){
        return graphqlName;
    }
}
