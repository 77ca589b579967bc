/*
 * Declares the query-related root-cause fields read through GraphQL: log identifiers, query type
 * and subtype, user, start time and mcon.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface IQueryRca {
    public String getQueryLogGroupHash();
    public String getQueryLogId();
    public String getQueryType();
    public String getQuerySubtype();
    public String getUser();
    public String getStartTime();
    public String getMcon();
}
