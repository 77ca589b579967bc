/*
 * Builds the selection set for a paged list of field monitor details: the fieldMonitorDetails
 * items, pageInfo, and __typename. all$ expands both nested selections with a per-instance depth
 * counter. The item projection it creates applies the same rule in turn. Starting from all$(),
 * TableFieldMonitorDetailResponseProjection is built with depth 2, and its monitorDetails
 * selection is built with depth 1.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableFieldMonitorDetailsResponseProjection extends GraphQLResponseProjection {
    /**
     * Uses a separate key for fieldMonitorDetails and for pageInfo, so each relation is counted on
     * its own and neither expansion reduces the depth passed to the other.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableFieldMonitorDetailsResponseProjection all$() {
        return all$(3);
    }

    public TableFieldMonitorDetailsResponseProjection all$(int maxDepth) {
        // On a fresh instance the count goes from 0 to 1 and the items projection gets maxDepth -
        // 1. A second all$ call on the same instance finds 1, which is still within 3, raises the
        // count to 2, and appends another fieldMonitorDetails entry built with depth 1.
        if (projectionDepthOnFields.getOrDefault("TableFieldMonitorDetailsResponseProjection.TableFieldMonitorDetailResponseProjection.fieldMonitorDetails", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFieldMonitorDetailsResponseProjection.TableFieldMonitorDetailResponseProjection.fieldMonitorDetails", projectionDepthOnFields.getOrDefault("TableFieldMonitorDetailsResponseProjection.TableFieldMonitorDetailResponseProjection.fieldMonitorDetails", 0) + 1);
            fieldMonitorDetails(new TableFieldMonitorDetailResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldMonitorDetailsResponseProjection.TableFieldMonitorDetailResponseProjection.fieldMonitorDetails", 0)));
        }
        // Follows the same rule as the items relation. On a fresh instance with the default depth,
        // PageInfoResponseProjection.all$(2) supplies the child selection.
        if (projectionDepthOnFields.getOrDefault("TableFieldMonitorDetailsResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFieldMonitorDetailsResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("TableFieldMonitorDetailsResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldMonitorDetailsResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        typename();
        return this;
    }

    /**
     * Passes a null alias, so the entry is added under the plain field name.
     */
    public TableFieldMonitorDetailsResponseProjection fieldMonitorDetails(TableFieldMonitorDetailResponseProjection subProjection) {
        return fieldMonitorDetails(null, subProjection);
    }

    public TableFieldMonitorDetailsResponseProjection fieldMonitorDetails(String alias, TableFieldMonitorDetailResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("fieldMonitorDetails").alias(alias).projection(subProjection));
        return this;
    }

    public TableFieldMonitorDetailsResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public TableFieldMonitorDetailsResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // The child projection is attached to this entry, so only the fields chosen in it are
        // requested under pageInfo.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public TableFieldMonitorDetailsResponseProjection typename() {
        return typename(null);
    }

    public TableFieldMonitorDetailsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
