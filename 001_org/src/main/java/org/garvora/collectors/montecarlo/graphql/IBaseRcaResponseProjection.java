/*
 * Builds the selection set for a GraphQL query on the root-cause-analysis interface type. Each
 * builder method appends one GraphQLResponseField to the inherited fields collection and returns
 * this, so calls chain in the order the fields should appear. Scalar selectors take an optional
 * alias. The on... selectors attach a caller-built sub-projection under an inline-fragment name,
 * so subtype-specific fields are selected only when the returned object is that subtype. all$
 * fills in the fields shared by every subtype in one call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IBaseRcaResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    /**
     * Convenience form that passes a depth of 3 to all$(int).
     */
    public IBaseRcaResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects rcaType, rcaUuid and __typename. The depth argument is not consulted here because
     * none of these is a nested object. No inline fragment is added, so subtype fields need
     * separate on... calls.
     */
    public IBaseRcaResponseProjection all$(int maxDepth) {
        this.rcaType();
        this.rcaUuid();
        this.typename();
        return this;
    }

    public IBaseRcaResponseProjection rcaType() {
        return rcaType(null);
    }

    /**
     * Appends the field whether or not an alias is given; the alias is whatever string the caller
     * passes, including the null sent by the one-argument form.
     */
    public IBaseRcaResponseProjection rcaType(String alias) {
        fields.add(new GraphQLResponseField("rcaType").alias(alias));
        return this;
    }

    public IBaseRcaResponseProjection rcaUuid() {
        return rcaUuid(null);
    }

    public IBaseRcaResponseProjection rcaUuid(String alias) {
        fields.add(new GraphQLResponseField("rcaUuid").alias(alias));
        return this;
    }

    /**
     * Fragment selectors do not build their own sub-projection. The caller supplies one, for
     * example new UpstreamDataRcaResponseProjection().all$(), and it is attached through
     * projection(...).
     */
    public IBaseRcaResponseProjection onUpstreamDataRca(UpstreamDataRcaResponseProjection subProjection) {
        return onUpstreamDataRca(null, subProjection);
    }

    public IBaseRcaResponseProjection onUpstreamDataRca(String alias, UpstreamDataRcaResponseProjection subProjection) {
        // The field name carries GraphQL's "...on Type" inline-fragment syntax, so the
        // sub-projection's fields apply only to results whose concrete type is UpstreamDataRca.
        fields.add(new GraphQLResponseField("...on UpstreamDataRca").alias(alias).projection(subProjection));
        return this;
    }

    public IBaseRcaResponseProjection onFutileDataRca(FutileDataRcaResponseProjection subProjection) {
        return onFutileDataRca(null, subProjection);
    }

    public IBaseRcaResponseProjection onFutileDataRca(String alias, FutileDataRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on FutileDataRca").alias(alias).projection(subProjection));
        return this;
    }

    public IBaseRcaResponseProjection onJobRca(JobRcaResponseProjection subProjection) {
        return onJobRca(null, subProjection);
    }

    public IBaseRcaResponseProjection onJobRca(String alias, JobRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on JobRca").alias(alias).projection(subProjection));
        return this;
    }

    public IBaseRcaResponseProjection onFailedDataRca(FailedDataRcaResponseProjection subProjection) {
        return onFailedDataRca(null, subProjection);
    }

    public IBaseRcaResponseProjection onFailedDataRca(String alias, FailedDataRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on FailedDataRca").alias(alias).projection(subProjection));
        return this;
    }

    public IBaseRcaResponseProjection onQdrDataRca(QdrDataRcaResponseProjection subProjection) {
        return onQdrDataRca(null, subProjection);
    }

    public IBaseRcaResponseProjection onQdrDataRca(String alias, QdrDataRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on QdrDataRca").alias(alias).projection(subProjection));
        return this;
    }

    public IBaseRcaResponseProjection onDbtRca(DbtRcaResponseProjection subProjection) {
        return onDbtRca(null, subProjection);
    }

    public IBaseRcaResponseProjection onDbtRca(String alias, DbtRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on DbtRca").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Same pattern as the other fragment selectors; any number of fragments can be chained onto
     * one projection, each adding its own field in call order.
     */
    public IBaseRcaResponseProjection onAirflowRca(AirflowRcaResponseProjection subProjection) {
        return onAirflowRca(null, subProjection);
    }

    public IBaseRcaResponseProjection onAirflowRca(String alias, AirflowRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on AirflowRca").alias(alias).projection(subProjection));
        return this;
    }

    public IBaseRcaResponseProjection onChangeDataRca(ChangeDataRcaResponseProjection subProjection) {
        return onChangeDataRca(null, subProjection);
    }

    public IBaseRcaResponseProjection onChangeDataRca(String alias, ChangeDataRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on ChangeDataRca").alias(alias).projection(subProjection));
        return this;
    }

    public IBaseRcaResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field naming the concrete type of each result, which tells
     * the caller which of the fragment shapes above was returned.
     */
    public IBaseRcaResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
