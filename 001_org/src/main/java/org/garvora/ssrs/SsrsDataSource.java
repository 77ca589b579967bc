/*
 * Fluent setters that record a data source's connection facts: the Object-taking literal setters
 * go through setLiteral and hasDataSourceCategory through setReference, each returning the result
 * cast to SsrsDataSource so calls can be chained.
 */
package org.garvora.ssrs;

import org.garvora.SSRSKosTerms;
import org.garvora.kos.DataResource;

/**
 * A shared or report-integrated data source and its connection.
 */
public interface SsrsDataSource extends SsrsResource, DataResource {
    default SsrsDataSource dataSourceType(Object literal) {
        return (SsrsDataSource) setLiteral(SSRSKosTerms.dataSourceType, literal);
    }

    default SsrsDataSource isEnabled(Object literal) {
        return (SsrsDataSource) setLiteral(SSRSKosTerms.isEnabled, literal);
    }

    /**
     * Stores the connection string as a literal, exactly as the caller passes it.
     */
    default SsrsDataSource connectionString(Object literal) {
        return (SsrsDataSource) setLiteral(SSRSKosTerms.connectionString, literal);
    }

    /**
     * The flag is whatever object the caller gives, and setLiteral decides how it is stored.
     */
    default SsrsDataSource isConnectionStringOverridden(Object literal) {
        return (SsrsDataSource) setLiteral(SSRSKosTerms.isConnectionStringOverridden, literal);
    }

    default SsrsDataSource credentialRetrieval(Object literal) {
        return (SsrsDataSource) setLiteral(SSRSKosTerms.credentialRetrieval, literal);
    }

    default SsrsDataSource isReference(Object literal) {
        return (SsrsDataSource) setLiteral(SSRSKosTerms.isReference, literal);
    }

    /**
     * A link to another resource, unlike the other setters here, which store literal values.
     */
    default SsrsDataSource hasDataSourceCategory(Object reference) {
        return (SsrsDataSource) setReference(SSRSKosTerms.hasDataSourceCategory, reference);
    }
}
