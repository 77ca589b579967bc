/*
 * Builds the selection set for pipeline summary results by appending one GraphQLResponseField per
 * call to the inherited fields list and returning this for chaining. all$ selects all six scalar
 * fields plus __typename, and no nested object field is involved. PipelinesDataResponseProjection
 * uses an instance of this class as the sub-projection for its pipelineData field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PipelineDataResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PipelineDataResponseProjection all$() {
        return all$(3);
    }
    /**
     * When reached from PipelinesDataResponseProjection.all$, this receives that caller's depth
     * minus its counter, for example 3 - 1 = 2 on a fresh caller. The selected fields are the same
     * either way.
     */
    public PipelineDataResponseProjection all$(int maxDepth) {

        this.pipeMcon();
        this.displayName();
        this.importanceScore();
        this.tableCount();
        this.monitoredTableCount();
        this.orphanedTableCount();
        this.typename();
        return this;
    }

    public PipelineDataResponseProjection pipeMcon() {
        return pipeMcon(null);
    }

    /**
     * Every field method adds a new entry even if that field is already present, so repeated calls
     * produce repeated selections.
     */
    public PipelineDataResponseProjection pipeMcon(String alias) {
        fields.add(new GraphQLResponseField("pipeMcon").alias(alias));
        return this;
    }

    public PipelineDataResponseProjection displayName() {
        return displayName(null);
    }

    public PipelineDataResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public PipelineDataResponseProjection importanceScore() {
        return importanceScore(null);
    }

    public PipelineDataResponseProjection importanceScore(String alias) {
        fields.add(new GraphQLResponseField("importanceScore").alias(alias));
        return this;
    }

    public PipelineDataResponseProjection tableCount() {
        return tableCount(null);
    }

    public PipelineDataResponseProjection tableCount(String alias) {
        fields.add(new GraphQLResponseField("tableCount").alias(alias));
        return this;
    }

    public PipelineDataResponseProjection monitoredTableCount() {
        return monitoredTableCount(null);
    }

    public PipelineDataResponseProjection monitoredTableCount(String alias) {
        fields.add(new GraphQLResponseField("monitoredTableCount").alias(alias));
        return this;
    }

    public PipelineDataResponseProjection orphanedTableCount() {
        return orphanedTableCount(null);
    }

    public PipelineDataResponseProjection orphanedTableCount(String alias) {
        fields.add(new GraphQLResponseField("orphanedTableCount").alias(alias));
        return this;
    }

    public PipelineDataResponseProjection typename() {
        return typename(null);
    }

    /**
     * The no-argument overload passes a null alias, so __typename is selected under its own name.
     */
    public PipelineDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
