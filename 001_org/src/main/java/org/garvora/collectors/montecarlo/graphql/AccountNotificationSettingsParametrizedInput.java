/*
 * Holds the optional withAudience argument for the notificationSettings field and renders it
 * through toString as a parenthesized argument list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

/**
 * Input object for field parameters for field 'notificationSettings' in type 'Account'
 */
public class AccountNotificationSettingsParametrizedInput implements GraphQLParametrizedInput {
    
    private Boolean withAudience;
    
    public AccountNotificationSettingsParametrizedInput() {
    }
    
    public AccountNotificationSettingsParametrizedInput(Boolean withAudience) {
        this.withAudience = withAudience;
    }
    
    /**
     * Sets the value and returns this so calls can chain.
     */
    public AccountNotificationSettingsParametrizedInput withAudience(Boolean withAudience) {
        this.withAudience = withAudience;
        return this;
    }
    
    @Override
    public String toString() {
        // With withAudience null no entry is added, and the joiner yields just "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (withAudience != null) {
            // Otherwise one "withAudience: " entry is added, with the value formatted by
            // GraphQLRequestSerializer.getEntry.
            joiner.add("withAudience: " + GraphQLRequestSerializer.getEntry(withAudience));
        }
        return joiner.toString();
    }
}
