/*
 * Returns the UserInviteConnection stored under getInvitesInAccount in a GraphQL result's data, or
 * null when the data or that entry is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetInvitesInAccountQueryResponse extends GraphQLResult<Map<String, UserInviteConnection>> {

	private final static String OPERATION_NAME = "getInvitesInAccount";

	public UserInviteConnection getInvitesInAccount() {
		final Map<String, UserInviteConnection> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
