/*
 * Collects the fields to request from a FieldDistRcaResult, appending one entry per call to the
 * inherited fields list and returning this so calls chain. all$ selects every field: nested
 * sub-projections for rca and plotData, and plain entries for lowCardFieldsWoRca, availableFields
 * and __typename. The projectionDepthOnFields map counts, per nested field, how many times this
 * instance has expanded that field. That count limits how deep the nested projection goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldDistRcaResultResponseProjection extends GraphQLResponseProjection {
    /**
     * Each nested field has its own path string as the key. Counts start at 0 and only grow, so
     * they carry over between all$ calls on the same instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FieldDistRcaResultResponseProjection all$() {
        return all$(3);
    }

    public FieldDistRcaResultResponseProjection all$(int maxDepth) {
        
        // Worked case with maxDepth 3: the count is 0, and 0 <= 3 passes. The count then becomes
        // 1, and the rca sub-projection is built with depth 3 - 1 = 2. Once repeated calls on this
        // instance push the count above maxDepth, rca is left out.
        if (projectionDepthOnFields.getOrDefault("FieldDistRcaResultResponseProjection.FieldDistRcaDataResponseProjection.rca", 0) <= maxDepth) {
            projectionDepthOnFields.put("FieldDistRcaResultResponseProjection.FieldDistRcaDataResponseProjection.rca", projectionDepthOnFields.getOrDefault("FieldDistRcaResultResponseProjection.FieldDistRcaDataResponseProjection.rca", 0)+1);
            rca(new FieldDistRcaDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FieldDistRcaResultResponseProjection.FieldDistRcaDataResponseProjection.rca", 0)));
        }
        
        // Same depth bookkeeping as for rca, under a separate key, so the two nested fields are
        // limited independently.
        if (projectionDepthOnFields.getOrDefault("FieldDistRcaResultResponseProjection.RcaPlotDataResponseProjection.plotData", 0) <= maxDepth) {
            projectionDepthOnFields.put("FieldDistRcaResultResponseProjection.RcaPlotDataResponseProjection.plotData", projectionDepthOnFields.getOrDefault("FieldDistRcaResultResponseProjection.RcaPlotDataResponseProjection.plotData", 0)+1);
            plotData(new RcaPlotDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FieldDistRcaResultResponseProjection.RcaPlotDataResponseProjection.plotData", 0)));
        }

        // These three are scalar entries, appended after the nested ones with no depth check.
        lowCardFieldsWoRca();
        availableFields();
        typename();
        return this;
    }

    public FieldDistRcaResultResponseProjection rca(FieldDistRcaDataResponseProjection subProjection) {
        return rca(null, subProjection);
    }

    public FieldDistRcaResultResponseProjection rca(String alias, FieldDistRcaDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("rca").alias(alias).projection(subProjection));
        return this;
    }

    public FieldDistRcaResultResponseProjection plotData(RcaPlotDataResponseProjection subProjection) {
        // The String cast picks the alias overload. A bare null would match both two-argument
        // plotData overloads and would not compile.
        return plotData((String) null, subProjection);
    }

    public FieldDistRcaResultResponseProjection plotData(String alias, RcaPlotDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("plotData").alias(alias).projection(subProjection));
        return this;
    }

    public FieldDistRcaResultResponseProjection plotData(FieldDistRcaResultPlotDataParametrizedInput input, RcaPlotDataResponseProjection subProjection) {
        return plotData(null, input, subProjection);
    }

    /**
     * Attaches the parametrized input to the plotData entry as its argument list, which renders as
     * fieldName in parentheses.
     */
    public FieldDistRcaResultResponseProjection plotData(String alias, FieldDistRcaResultPlotDataParametrizedInput input, RcaPlotDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("plotData").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public FieldDistRcaResultResponseProjection lowCardFieldsWoRca() {
        return lowCardFieldsWoRca((String) null);
    }

    public FieldDistRcaResultResponseProjection lowCardFieldsWoRca(String alias) {
        fields.add(new GraphQLResponseField("lowCardFieldsWoRca").alias(alias));
        return this;
    }

    public FieldDistRcaResultResponseProjection availableFields() {
        return availableFields((String) null);
    }

    public FieldDistRcaResultResponseProjection availableFields(String alias) {
        fields.add(new GraphQLResponseField("availableFields").alias(alias));
        return this;
    }

    public FieldDistRcaResultResponseProjection typename() {
        return typename(null);
    }

    public FieldDistRcaResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
