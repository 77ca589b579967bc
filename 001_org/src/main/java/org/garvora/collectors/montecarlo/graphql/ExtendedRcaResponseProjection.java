/*
 * Builds the selection set for values typed as ExtendedRca. The concrete subtype is known only in
 * the response, so subtype fields are requested through inline fragments. Each on… method adds an
 * entry named with the fragment text "...on" plus the type name, carrying the caller's
 * sub-projection. all$ adds only __typename, so a caller who wants subtype data must add the
 * fragments explicitly.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ExtendedRcaResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ExtendedRcaResponseProjection all$() {
        return all$(3);
    }

    /**
     * No field here is expanded, so maxDepth is not read, and the result is just __typename at any
     * depth.
     */
    public ExtendedRcaResponseProjection all$(int maxDepth) {

        typename();
        return this;
    }

    /**
     * Fragment methods can be combined, with each call appending one fragment. The response fills
     * only the fragment whose type matches the returned object.
     */
    public ExtendedRcaResponseProjection onFutileDataRca(
            FutileDataRcaResponseProjection subProjection) {
        return onFutileDataRca(null, subProjection);
    }

    public ExtendedRcaResponseProjection onFutileDataRca(String alias,
            FutileDataRcaResponseProjection subProjection) {
        // The name holds inline-fragment header text rather than a field name, so the type after
        // "...on" must match the schema type name.
        fields.add(new GraphQLResponseField("...on FutileDataRca").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Each one-argument overload passes a null alias to its two-argument form.
     */
    public ExtendedRcaResponseProjection onUpstreamDataRca(
            UpstreamDataRcaResponseProjection subProjection) {
        return onUpstreamDataRca(null, subProjection);
    }

    public ExtendedRcaResponseProjection onUpstreamDataRca(String alias,
            UpstreamDataRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on UpstreamDataRca").alias(alias).projection(subProjection));
        return this;
    }

    public ExtendedRcaResponseProjection onJobRca(JobRcaResponseProjection subProjection) {
        return onJobRca(null, subProjection);
    }

    public ExtendedRcaResponseProjection onJobRca(String alias,
            JobRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on JobRca").alias(alias).projection(subProjection));
        return this;
    }

    public ExtendedRcaResponseProjection onFailedDataRca(
            FailedDataRcaResponseProjection subProjection) {
        return onFailedDataRca(null, subProjection);
    }

    public ExtendedRcaResponseProjection onFailedDataRca(String alias,
            FailedDataRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on FailedDataRca").alias(alias).projection(subProjection));
        return this;
    }

    public ExtendedRcaResponseProjection onQdrDataRca(QdrDataRcaResponseProjection subProjection) {
        return onQdrDataRca(null, subProjection);
    }

    public ExtendedRcaResponseProjection onQdrDataRca(String alias,
            QdrDataRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on QdrDataRca").alias(alias).projection(subProjection));
        return this;
    }

    public ExtendedRcaResponseProjection onDbtRca(DbtRcaResponseProjection subProjection) {
        return onDbtRca(null, subProjection);
    }

    public ExtendedRcaResponseProjection onDbtRca(String alias,
            DbtRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on DbtRca").alias(alias).projection(subProjection));
        return this;
    }

    public ExtendedRcaResponseProjection onChangeDataRca(
            ChangeDataRcaResponseProjection subProjection) {
        return onChangeDataRca(null, subProjection);
    }

    public ExtendedRcaResponseProjection onChangeDataRca(String alias,
            ChangeDataRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on ChangeDataRca").alias(alias).projection(subProjection));
        return this;
    }

    public ExtendedRcaResponseProjection onAirflowRca(AirflowRcaResponseProjection subProjection) {
        return onAirflowRca(null, subProjection);
    }

    public ExtendedRcaResponseProjection onAirflowRca(String alias,
            AirflowRcaResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on AirflowRca").alias(alias).projection(subProjection));
        return this;
    }

    public ExtendedRcaResponseProjection typename() {
        return typename(null);
    }

    /**
     * Selecting __typename lets the client tell which concrete type came back, and so which
     * fragment applies.
     */
    public ExtendedRcaResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
