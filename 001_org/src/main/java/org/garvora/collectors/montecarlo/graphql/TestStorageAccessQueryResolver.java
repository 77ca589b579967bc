package org.garvora.collectors.montecarlo.graphql;

/**
 * Interface for resolver of operation 'testStorageAccess'
 */
@SuppressWarnings("unused")
public interface TestStorageAccessQueryResolver {

    /**
     * Resolves testStorageAccess for the given mcon, which is not marked as required.
     */
    TestCredentialsV2Response testStorageAccess(String mcon) throws Exception;

}
