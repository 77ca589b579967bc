/*
 * Declares the server-side contract for answering the validateDataAssetAccess query with a
 * ValidateDataAssetAccessResponse.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * QueryResolver for Query.validateDataAssetAccess
 */
public interface ValidateDataAssetAccessQueryResolver {

    ValidateDataAssetAccessResponse validateDataAssetAccess(@javax.validation.constraints.NotNull String resourceUuid, java.util.List<String> validationTypes, String host, String port, String username, String password, String databaseName, org.garvora.collectors.montecarlo.graphql.DataAssetTypeEnum dataAssetType) throws Exception;
}
