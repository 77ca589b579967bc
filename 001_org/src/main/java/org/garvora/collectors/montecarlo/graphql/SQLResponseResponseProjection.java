package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SQLResponseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SQLResponseResponseProjection all$() {
        // The default depth is 3, but it is unused because every field selected here is a scalar
        // or an enum.
        return all$(3);
    }

    public SQLResponseResponseProjection all$(int maxDepth) {

        // Calling all$ adds every field, and calling it again on the same projection duplicates
        // all of them.
        columns();
        rows();
        query();
        hasError();
        error();
        samplingDisabled();
        samplingRestricted();
        idempotentStatus();
        downloadUrl();
        typename();
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection columns() {
        return columns(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection columns(String alias) {
        // Passing a null alias leaves the response key as the schema field name.
        fields.add(new GraphQLResponseField("columns").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection rows() {
        return rows(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection rows(String alias) {
        // A null alias keeps the response key rows.
        fields.add(new GraphQLResponseField("rows").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection query() {
        return query(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection query(String alias) {
        // A null alias keeps the response key query.
        fields.add(new GraphQLResponseField("query").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection hasError() {
        return hasError(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection hasError(String alias) {
        // A null alias keeps the response key hasError.
        fields.add(new GraphQLResponseField("hasError").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection error() {
        return error(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection error(String alias) {
        // A null alias keeps the response key error.
        fields.add(new GraphQLResponseField("error").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection samplingDisabled() {
        return samplingDisabled(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection samplingDisabled(String alias) {
        // A null alias keeps the response key samplingDisabled.
        fields.add(new GraphQLResponseField("samplingDisabled").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection samplingRestricted() {
        return samplingRestricted(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection samplingRestricted(String alias) {
        // A null alias keeps the response key samplingRestricted.
        fields.add(new GraphQLResponseField("samplingRestricted").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection idempotentStatus() {
        return idempotentStatus(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection idempotentStatus(String alias) {
        // idempotentStatus is selected as a leaf field, with no sub-selection.
        fields.add(new GraphQLResponseField("idempotentStatus").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection downloadUrl() {
        return downloadUrl(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection downloadUrl(String alias) {
        // A null alias keeps the response key downloadUrl.
        fields.add(new GraphQLResponseField("downloadUrl").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SQLResponseResponseProjection typename(String alias) {
        // __typename reports the concrete GraphQL type of the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
