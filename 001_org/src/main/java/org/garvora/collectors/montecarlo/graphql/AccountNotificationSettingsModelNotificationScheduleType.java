/*
 * Lists the three schedule values, each keeping a name string that toString returns in place of
 * the constant name; here each name equals its constant.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * An enumeration of the possible values for this type.
 */
public enum AccountNotificationSettingsModelNotificationScheduleType {
    REALTIME("REALTIME"),
    DIGEST("DIGEST"),
    BACKUP_OR_FAILURE("BACKUP_OR_FAILURE");
    
    /**
     * Holds the string toString returns.
     */
    private final String graphqlName;
    
    AccountNotificationSettingsModelNotificationScheduleType(String graphqlName) {
        this.graphqlName = graphqlName;
    }
    
    @Override
    public String toString() {
        return this.graphqlName;
    }
}
