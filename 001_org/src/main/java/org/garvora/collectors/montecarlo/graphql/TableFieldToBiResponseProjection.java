package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selects fields of a TableFieldToBi. Each method appends to the inherited fields list and returns
 * this, so calls chain.
 */
public class TableFieldToBiResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how often all$ has descended into the nested field on this instance. The depth budget
     * reaches TableFieldResponseProjection only through the maxDepth argument, because each new
     * sub-projection has its own empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableFieldToBiResponseProjection() {
    }

    /**
     * Projection for all fields of type TableFieldToBi, recursively down to depth '3'.
     *
     * @return (@link TableFieldToBiResponseProjection)
     * @see #all$(int) projects all fields of all types in TableFieldToBi (recursively) down to specified level (depth)
     */
    public TableFieldToBiResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projection for all fields of type TableFieldToBi, recursively down to specified level (depth).
     *
     * @param maxDepth recursion depth
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection all$(int maxDepth) {
        // Scalar fields are selected at every depth, including a negative maxDepth. Only the
        // nested field selection is limited.
        id();
        // field is included while its count is at most maxDepth. all$() passes 3, raises the count
        // to 1 and asks for all$(2) on the child. A second all$ on this object raises it to 2,
        // passes all$(1) and appends every field again. At maxDepth -1, field is skipped.
        if (projectionDepthOnFields.getOrDefault("TableFieldToBiResponseProjection.TableFieldResponseProjection.field", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFieldToBiResponseProjection.TableFieldResponseProjection.field", projectionDepthOnFields.getOrDefault("TableFieldToBiResponseProjection.TableFieldResponseProjection.field", 0) + 1);
            field(new TableFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldToBiResponseProjection.TableFieldResponseProjection.field", 0)));
        }
        biAccountId();
        biIdentifier();
        biName();
        biType();
        biNodeId();
        createdOn();
        lastSeen();
        // __typename is added last, on every call.
        typename();
        return this;
    }

    /**
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection id() {
        return id(null);
    }

    /**
     * @param alias override standard field name `id` with provided alias in response
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection id(String alias) {
        // Each call appends a new entry. Nothing here checks whether a field is already selected,
        // so repeated calls repeat the selection.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * @param subProjection projection object for type 'TableField'
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection field(TableFieldResponseProjection subProjection) {
        return field(null, subProjection);
    }

    /**
     * @param alias override standard field name `field` with provided alias in response
     * @param subProjection projection object for type 'TableField'
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection field(String alias, TableFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("field").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection biAccountId() {
        return biAccountId(null);
    }

    /**
     * @param alias override standard field name `biAccountId` with provided alias in response
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection biAccountId(String alias) {
        fields.add(new GraphQLResponseField("biAccountId").alias(alias));
        return this;
    }

    /**
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection biIdentifier() {
        return biIdentifier(null);
    }

    /**
     * @param alias override standard field name `biIdentifier` with provided alias in response
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection biIdentifier(String alias) {
        fields.add(new GraphQLResponseField("biIdentifier").alias(alias));
        return this;
    }

    /**
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection biName() {
        return biName(null);
    }

    /**
     * @param alias override standard field name `biName` with provided alias in response
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection biName(String alias) {
        fields.add(new GraphQLResponseField("biName").alias(alias));
        return this;
    }

    /**
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection biType() {
        return biType(null);
    }

    /**
     * @param alias override standard field name `biType` with provided alias in response
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection biType(String alias) {
        fields.add(new GraphQLResponseField("biType").alias(alias));
        return this;
    }

    /**
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection biNodeId() {
        return biNodeId(null);
    }

    /**
     * @param alias override standard field name `biNodeId` with provided alias in response
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection biNodeId(String alias) {
        fields.add(new GraphQLResponseField("biNodeId").alias(alias));
        return this;
    }

    /**
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection createdOn() {
        return createdOn(null);
    }

    /**
     * @param alias override standard field name `createdOn` with provided alias in response
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection createdOn(String alias) {
        fields.add(new GraphQLResponseField("createdOn").alias(alias));
        return this;
    }

    /**
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection lastSeen() {
        return lastSeen(null);
    }

    /**
     * @param alias override standard field name `lastSeen` with provided alias in response
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection lastSeen(String alias) {
        fields.add(new GraphQLResponseField("lastSeen").alias(alias));
        return this;
    }

    /**
     * Supports GraphQL internal typename field
     *
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection typename() {
        return typename(null);
    }

    /**
     * Supports GraphQL internal typename field
     *
     * @param alias override standard field name (`__typename`) with provided alias in response
     * @return (@link TableFieldToBiResponseProjection)
     */
    public TableFieldToBiResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
