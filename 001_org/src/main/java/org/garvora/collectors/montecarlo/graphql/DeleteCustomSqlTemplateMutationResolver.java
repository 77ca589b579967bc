package org.garvora.collectors.montecarlo.graphql;

/**
 * Declares the server-side contract for the deleteCustomSqlTemplate mutation, which takes a string
 * id.
 */
public interface DeleteCustomSqlTemplateMutationResolver {
	DeleteCustomSQLTemplate deleteCustomSqlTemplate(String id) throws Exception;
}
