/*
 * Wraps the entitlements query result and exposes the one value stored in its data map under the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Returns entitlements associated with the account
 **/
public class GetAccountEntitlementsQueryResponse extends GraphQLResult<Map<String, AccountEntitlementsInfo>> {
    private static final String OPERATION_NAME = "getAccountEntitlements";

    public AccountEntitlementsInfo getAccountEntitlements() {
        Map<String, AccountEntitlementsInfo> data = getData();
        // A null return can mean no data map at all or no entry for this operation; callers cannot
        // tell which.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
