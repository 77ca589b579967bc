/*
 * Builds the selection set for a FieldMetadata object: the fieldType scalar, the table object with
 * its own TableRefResponseProjection, and __typename. all$ selects all three, nesting table under
 * the same per-instance depth counter scheme as the other projections.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldMetadataResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ on this instance has nested table. It starts empty, so the first
     * lookup yields 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FieldMetadataResponseProjection all$() {
        return all$(3);
    }

    public FieldMetadataResponseProjection all$(int maxDepth) {
        //nested projections are cropped at maxDepth levels
        fieldType();
        // fieldType is added before this check, so it is selected even when table is cropped. For
        // all$(3) on a new instance, the count 0 <= 3 passes, the count is set to 1, and
        // TableRefResponseProjection receives all$(2).
        if (projectionDepthOnFields.getOrDefault("FieldMetadataResponseProjection.TableRefResponseProjection.table", 0) <= maxDepth) {
            projectionDepthOnFields.put("FieldMetadataResponseProjection.TableRefResponseProjection.table", projectionDepthOnFields.getOrDefault("FieldMetadataResponseProjection.TableRefResponseProjection.table", 0) + 1);
            // The depth passed down is read after the increment, so it equals maxDepth minus the
            // number of times this instance has nested table. A fourth all$(3) call therefore
            // passes all$(-1).
            table(new TableRefResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FieldMetadataResponseProjection.TableRefResponseProjection.table", 0)));
        }
        typename();
        return this;
    }

    public FieldMetadataResponseProjection fieldType() {
        return fieldType(null);
    }

    public FieldMetadataResponseProjection fieldType(String alias) {
        fields.add(new GraphQLResponseField("fieldType").alias(alias));
        return this;
    }

    public FieldMetadataResponseProjection table(TableRefResponseProjection subProjection) {
        return table(null, subProjection);
    }

    public FieldMetadataResponseProjection table(String alias,
                                                 TableRefResponseProjection subProjection) {
        // The alias and the sub-projection are attached to one GraphQLResponseField, so the
        // table's selected fields appear nested under the alias when one is given.
        fields.add(new GraphQLResponseField("table").alias(alias).projection(subProjection));
        return this;
    }

    public FieldMetadataResponseProjection typename() {
        return typename(null);
    }

    public FieldMetadataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
