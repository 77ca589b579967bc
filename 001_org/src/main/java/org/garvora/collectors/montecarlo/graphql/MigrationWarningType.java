/*
 * Maps each migration warning kind to its GraphQL name. In every constant here that name equals
 * the constant's own name.
 */
package org.garvora.collectors.montecarlo.graphql;

/** Types of warnings that can occur during a migration to notifications V2. */
public enum MigrationWarningType {
    ACCOUNT_ALREADY_MIGRATED("ACCOUNT_ALREADY_MIGRATED"),

    TEMPLATE_SETTING_NOT_SUPPORTED("TEMPLATE_SETTING_NOT_SUPPORTED"),

    INCIDENT_TYPE_DROPPED("INCIDENT_TYPE_DROPPED"),

    CUSTOM_MESSAGE_DROPPED("CUSTOM_MESSAGE_DROPPED"),

    AUDIENCE_DOES_NOT_EXIST("AUDIENCE_DOES_NOT_EXIST"),

    RULES_BEING_IGNORED("RULES_BEING_IGNORED"),

    AUDIENCE_CREATED("AUDIENCE_CREATED"),

    MONITOR_AUDIENCE_SET("MONITOR_AUDIENCE_SET"),

    MONITOR_IS_TEMPLATE_MANAGED("MONITOR_IS_TEMPLATE_MANAGED");

    private final String graphqlName;

    MigrationWarningType(String name) {
        this.graphqlName = name;
    }

    /**
     * Returning graphqlName makes string conversion yield the schema value, with no dependence on
     * name().
     */
    @Override
    public String toString() {
        return this.graphqlName;
    }
}
