package com.interfaces.core;

/**
 * Gives the ids of the queries a statement ran, so that a caller can find them in the service.
 */
public interface IStatementQueryInfoProvider
{
    /**
     * The JDBC tests expect this to be non-null once a statement or prepared statement has run.
     */
    String getQueryId();

    String getPreparedQueryId();
}
