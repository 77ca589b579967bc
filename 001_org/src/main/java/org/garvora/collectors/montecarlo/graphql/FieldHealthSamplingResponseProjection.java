/*
 * Lists the fields to request from a FieldHealthSampling result: columns, rows, samplingDisabled,
 * normalRecordsQuery, anomalousRecordsQuery and __typename. Each no-argument method passes a null
 * alias to its alias variant, which appends one GraphQLResponseField to the inherited fields list
 * and returns this for chaining. all$ appends all six in that order, with no nested projections.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldHealthSamplingResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Delegates with a default depth of 3.
     */
    public FieldHealthSamplingResponseProjection all$() {
        return all$(3);
    }

    public FieldHealthSamplingResponseProjection all$(int maxDepth) {
        
        // columns and rows are list fields but still plain entries here, since their elements are
        // strings and need no sub-projection.
        columns();
        rows();
        samplingDisabled();
        normalRecordsQuery();
        anomalousRecordsQuery();
        typename();
        return this;
    }

    public FieldHealthSamplingResponseProjection columns() {
        return columns((String) null);
    }

    /**
     * Sets the given alias on the new entry; the no-argument form passes null.
     */
    public FieldHealthSamplingResponseProjection columns(String alias) {
        fields.add(new GraphQLResponseField("columns").alias(alias));
        return this;
    }

    public FieldHealthSamplingResponseProjection rows() {
        return rows((String) null);
    }

    public FieldHealthSamplingResponseProjection rows(String alias) {
        fields.add(new GraphQLResponseField("rows").alias(alias));
        return this;
    }

    public FieldHealthSamplingResponseProjection samplingDisabled() {
        return samplingDisabled((String) null);
    }

    public FieldHealthSamplingResponseProjection samplingDisabled(String alias) {
        fields.add(new GraphQLResponseField("samplingDisabled").alias(alias));
        return this;
    }

    public FieldHealthSamplingResponseProjection normalRecordsQuery() {
        return normalRecordsQuery((String) null);
    }

    public FieldHealthSamplingResponseProjection normalRecordsQuery(String alias) {
        fields.add(new GraphQLResponseField("normalRecordsQuery").alias(alias));
        return this;
    }

    public FieldHealthSamplingResponseProjection anomalousRecordsQuery() {
        return anomalousRecordsQuery((String) null);
    }

    public FieldHealthSamplingResponseProjection anomalousRecordsQuery(String alias) {
        fields.add(new GraphQLResponseField("anomalousRecordsQuery").alias(alias));
        return this;
    }

    public FieldHealthSamplingResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the standard GraphQL meta-field that returns the object's type name.
     */
    public FieldHealthSamplingResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
