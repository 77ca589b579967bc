/*
 * Builds the GraphQL field selection for the query root-cause interface, appending one field per
 * chained call and returning this for chaining. all$ covers the seven interface scalar fields and
 * __typename. Fields of a specific root-cause type come only through the five inline-fragment
 * methods, each taking a sub-projection for that type. A query that needs those fields must call
 * these methods alongside or instead of all$.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IQueryRcaResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public IQueryRcaResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every field selected here is scalar, so maxDepth never changes the result and
     * projectionDepthOnFields stays empty.
     */
    public IQueryRcaResponseProjection all$(int maxDepth) {
        
        
        queryLogGroupHash();
        
        queryLogId();
        
        queryType();
        
        querySubtype();
        
        user();
        
        startTime();
        
        mcon();
        
        typename();
        
        
        return this;
    }

    /**
     * Each no-argument method passes a null alias; the alias form lets the same field be requested
     * twice under different response names.
     */
    public IQueryRcaResponseProjection queryLogGroupHash() {
        return queryLogGroupHash(null);
    }

    public IQueryRcaResponseProjection queryLogGroupHash(String alias) {
        fields.add(new GraphQLResponseField("queryLogGroupHash").alias(alias));
        return this;
    }

    public IQueryRcaResponseProjection queryLogId() {
        return queryLogId(null);
    }

    public IQueryRcaResponseProjection queryLogId(String alias) {
        fields.add(new GraphQLResponseField("queryLogId").alias(alias));
        return this;
    }

    public IQueryRcaResponseProjection queryType() {
        return queryType(null);
    }

    public IQueryRcaResponseProjection queryType(String alias) {
        fields.add(new GraphQLResponseField("queryType").alias(alias));
        return this;
    }

    public IQueryRcaResponseProjection querySubtype() {
        return querySubtype(null);
    }

    public IQueryRcaResponseProjection querySubtype(String alias) {
        fields.add(new GraphQLResponseField("querySubtype").alias(alias));
        return this;
    }

    public IQueryRcaResponseProjection user() {
        return user(null);
    }

    public IQueryRcaResponseProjection user(String alias) {
        fields.add(new GraphQLResponseField("user").alias(alias));
        return this;
    }

    public IQueryRcaResponseProjection startTime() {
        return startTime(null);
    }

    public IQueryRcaResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public IQueryRcaResponseProjection mcon() {
        return mcon(null);
    }

    public IQueryRcaResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    /**
     * Adds an inline fragment: the sub-projection's fields are returned only for results whose
     * concrete type is UpstreamDataRca and are absent for the other types.
     */
    public IQueryRcaResponseProjection onUpstreamDataRca(UpstreamDataRcaResponseProjection subProjection) {
        return onUpstreamDataRca(null, subProjection);
    }

    public IQueryRcaResponseProjection onUpstreamDataRca(String alias, UpstreamDataRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on UpstreamDataRca").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Calls for several fragment types can be combined on one projection; each result then carries
     * only the fields of the fragment matching its own type.
     */
    public IQueryRcaResponseProjection onFutileDataRca(FutileDataRcaResponseProjection subProjection) {
        return onFutileDataRca(null, subProjection);
    }

    public IQueryRcaResponseProjection onFutileDataRca(String alias, FutileDataRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on FutileDataRca").alias(alias).projection(subProjection));
        return this;
    }

    public IQueryRcaResponseProjection onFailedDataRca(FailedDataRcaResponseProjection subProjection) {
        return onFailedDataRca(null, subProjection);
    }

    public IQueryRcaResponseProjection onFailedDataRca(String alias, FailedDataRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on FailedDataRca").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The type name inside the field string is what selects the fragment, so it must match the
     * schema's type name exactly.
     */
    public IQueryRcaResponseProjection onQdrDataRca(QdrDataRcaResponseProjection subProjection) {
        return onQdrDataRca(null, subProjection);
    }

    public IQueryRcaResponseProjection onQdrDataRca(String alias, QdrDataRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on QdrDataRca").alias(alias).projection(subProjection));
        return this;
    }

    public IQueryRcaResponseProjection onChangeDataRca(ChangeDataRcaResponseProjection subProjection) {
        return onChangeDataRca(null, subProjection);
    }

    public IQueryRcaResponseProjection onChangeDataRca(String alias, ChangeDataRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on ChangeDataRca").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requesting __typename is how a caller learns which fragment type, if any, a given result
     * matched, since fragment fields alone may be missing.
     */
    public IQueryRcaResponseProjection typename() {
        return typename(null);
    }

    public IQueryRcaResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
