package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Represents remote GraphQL Mutation "resendUserInvite" result
 */
public class ResendUserInviteMutationResponse extends GraphQLResult<Map<String, ReInviteUsers>> {

    private static final String OPERATION_NAME = "resendUserInvite";

    /**
     * Returns the field value of the operation from the response data
     *
     * @return The field value from dynamic query
     */
    public ReInviteUsers resendUserInvite() {
        Map<String, ReInviteUsers> data = getData();
        // Returns null both when the response carried no data and when the data map has no
        // "resendUserInvite" entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
