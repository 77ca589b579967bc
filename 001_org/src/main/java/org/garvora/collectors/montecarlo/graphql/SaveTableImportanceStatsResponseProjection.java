/*
 * Builds the selection set for the SaveTableImportanceStats result. Its methods append
 * GraphQLResponseField entries to the inherited fields list and return this. all$ selects stats,
 * with a nested TableImportanceStatsResponseResponseProjection, plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SaveTableImportanceStatsResponseProjection extends GraphQLResponseProjection {
	/**
	 * Per-instance count of descents into each nested field, keyed by a path string.
	 */
	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	public SaveTableImportanceStatsResponseProjection all$() {
		return all$(3);
	}

	public SaveTableImportanceStatsResponseProjection all$(int maxDepth) {
		// Each call that passes the check raises the counter by one and shrinks the nested depth:
		// with the default maxDepth of 3, the counter becomes 1 and the nested call is all$(2); a
		// second call on the same instance makes the counter 2 and the nested call all$(1).
		if (projectionDepthOnFields.getOrDefault("SaveTableImportanceStatsResponseProjection.TableImportanceStatsResponseResponseProjection.stats", 0) <= maxDepth) {
			projectionDepthOnFields.put("SaveTableImportanceStatsResponseProjection.TableImportanceStatsResponseResponseProjection.stats", projectionDepthOnFields.getOrDefault("SaveTableImportanceStatsResponseProjection.TableImportanceStatsResponseResponseProjection.stats", 0) + 1);
			stats(new TableImportanceStatsResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SaveTableImportanceStatsResponseProjection.TableImportanceStatsResponseResponseProjection.stats", 0)));
		}
		typename();
		return this;
	}

	public SaveTableImportanceStatsResponseProjection stats(TableImportanceStatsResponseResponseProjection subProjection) {
		return stats(null, subProjection);
	}

	public SaveTableImportanceStatsResponseProjection stats(String alias,
			TableImportanceStatsResponseResponseProjection subProjection) {
		// The one-argument overload passes null here for a field without an alias.
		fields.add(new GraphQLResponseField("stats").alias(alias).projection(subProjection));
		return this;
	}

	public SaveTableImportanceStatsResponseProjection typename() {
		return typename(null);
	}

	public SaveTableImportanceStatsResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}
}
