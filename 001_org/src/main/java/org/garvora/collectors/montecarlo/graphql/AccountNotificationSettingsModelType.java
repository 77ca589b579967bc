/*
 * Lists the eleven notification channel values, each keeping a name string that toString returns
 * in place of the constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * An enumeration of the possible values for this type.
 */
public enum AccountNotificationSettingsModelType {
    EMAIL("EMAIL"),
    OPSGENIE("OPSGENIE"),
    PAGERDUTY("PAGERDUTY"),
    SLACK("SLACK"),
    SLACK_V2("SLACK_V2"),
    WEBHOOK("WEBHOOK"),
    MSTEAMS("MSTEAMS"),
    ALATION("ALATION"),
    SERVICENOW("SERVICENOW"),
    JIRA("JIRA"),
    WEBEX("WEBEX");
    
    /**
     * Each value here equals its constant's name, so toString and name() currently agree.
     */
    private final String graphqlName;
    
    AccountNotificationSettingsModelType(String graphqlName) {
        this.graphqlName = graphqlName;
    }
    
    @Override
    public String toString() {
        return this.graphqlName;
    }
}
