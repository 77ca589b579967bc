/*
 * Builds the GraphQL selection set for a table field object. It covers many scalar properties,
 * four nested relations (version, downstreamBi, objectProperties and objectMetadata), and
 * __typename. Each scalar method appends one entry to the inherited fields collection. Nested
 * methods also attach a child projection, and downstreamBi can also carry arguments. all$ selects
 * everything in a fixed order, expanding each nested relation only while that relation's
 * per-instance counter stays within the requested depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableFieldResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds one counter per nested relation key, private to this instance. Each child projection
     * in all$ is created new, so counters never carry over between levels, and depth shrinks only
     * through the maxDepth value passed down.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * With the default of 3, each direct child is expanded with depth 2, a grandchild with 1, then
     * 0, until a level receives -1 and skips its nested relations.
     */
    public TableFieldResponseProjection all$() {
        return all$(3);
    }

    /**
     * Scalars and nested relations are interleaved, so the entries appear in exactly this call
     * order rather than grouped by kind.
     */
    public TableFieldResponseProjection all$(int maxDepth) {
        id();
        // A count of 0 passes whenever maxDepth is 0 or more. The count then becomes 1, and
        // TableSchemaVersionResponseProjection receives maxDepth - 1, which is 2 with the default.
        if (projectionDepthOnFields.getOrDefault("TableFieldResponseProjection.TableSchemaVersionResponseProjection.version", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFieldResponseProjection.TableSchemaVersionResponseProjection.version", projectionDepthOnFields.getOrDefault("TableFieldResponseProjection.TableSchemaVersionResponseProjection.version", 0) + 1);
            version(new TableSchemaVersionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldResponseProjection.TableSchemaVersionResponseProjection.version", 0)));
        }
        name();
        fieldType();
        mode();
        description();
        originalName();
        dataMetricTimeField();
        // all$ uses the overload without input, so downstreamBi is selected with no arguments.
        // Callers that need arguments must add the field themselves through the overload that
        // takes TableFieldDownstreamBiParametrizedInput.
        if (projectionDepthOnFields.getOrDefault("TableFieldResponseProjection.TableFieldToBiConnectionResponseProjection.downstreamBi", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFieldResponseProjection.TableFieldToBiConnectionResponseProjection.downstreamBi", projectionDepthOnFields.getOrDefault("TableFieldResponseProjection.TableFieldToBiConnectionResponseProjection.downstreamBi", 0) + 1);
            downstreamBi(new TableFieldToBiConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldResponseProjection.TableFieldToBiConnectionResponseProjection.downstreamBi", 0)));
        }
        isTimeField();
        isTextField();
        isNumericField();
        isBooleanField();
        mostRecentUseInSameTable();
        mostRecentUseInAnotherTable();
        fieldMcon();
        // objectProperties and objectMetadata have independent counters. With a negative maxDepth,
        // all four nested relations are omitted, while every scalar and __typename is still
        // selected.
        if (projectionDepthOnFields.getOrDefault("TableFieldResponseProjection.ObjectPropertyResponseProjection.objectProperties", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFieldResponseProjection.ObjectPropertyResponseProjection.objectProperties", projectionDepthOnFields.getOrDefault("TableFieldResponseProjection.ObjectPropertyResponseProjection.objectProperties", 0) + 1);
            objectProperties(new ObjectPropertyResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldResponseProjection.ObjectPropertyResponseProjection.objectProperties", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("TableFieldResponseProjection.CatalogObjectMetadataResponseProjection.objectMetadata", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFieldResponseProjection.CatalogObjectMetadataResponseProjection.objectMetadata", projectionDepthOnFields.getOrDefault("TableFieldResponseProjection.CatalogObjectMetadataResponseProjection.objectMetadata", 0) + 1);
            objectMetadata(new CatalogObjectMetadataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldResponseProjection.CatalogObjectMetadataResponseProjection.objectMetadata", 0)));
        }
        // __typename is always appended last.
        typename();
        return this;
    }

    public TableFieldResponseProjection id() {
        return id(null);
    }

    /**
     * An alias lets the same field appear more than once in one request under distinct response
     * keys.
     */
    public TableFieldResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * A nested relation has no form that selects it without a sub-projection, because its child
     * fields must be chosen explicitly.
     */
    public TableFieldResponseProjection version(TableSchemaVersionResponseProjection subProjection) {
        return version(null, subProjection);
    }

    public TableFieldResponseProjection version(String alias, TableSchemaVersionResponseProjection subProjection) {
        // The child projection is attached to this entry, so the child's chosen fields are
        // requested under version.
        fields.add(new GraphQLResponseField("version").alias(alias).projection(subProjection));
        return this;
    }

    public TableFieldResponseProjection name() {
        return name(null);
    }

    public TableFieldResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public TableFieldResponseProjection fieldType() {
        return fieldType(null);
    }

    public TableFieldResponseProjection fieldType(String alias) {
        fields.add(new GraphQLResponseField("fieldType").alias(alias));
        return this;
    }

    public TableFieldResponseProjection mode() {
        return mode(null);
    }

    public TableFieldResponseProjection mode(String alias) {
        fields.add(new GraphQLResponseField("mode").alias(alias));
        return this;
    }

    public TableFieldResponseProjection description() {
        return description(null);
    }

    public TableFieldResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public TableFieldResponseProjection originalName() {
        return originalName(null);
    }

    public TableFieldResponseProjection originalName(String alias) {
        fields.add(new GraphQLResponseField("originalName").alias(alias));
        return this;
    }

    public TableFieldResponseProjection dataMetricTimeField() {
        return dataMetricTimeField(null);
    }

    public TableFieldResponseProjection dataMetricTimeField(String alias) {
        fields.add(new GraphQLResponseField("dataMetricTimeField").alias(alias));
        return this;
    }

    /**
     * The null is cast to String because a bare null would match both this two-argument overload
     * and the one taking TableFieldDownstreamBiParametrizedInput, and Java rejects that call as
     * ambiguous.
     */
    public TableFieldResponseProjection downstreamBi(
            TableFieldToBiConnectionResponseProjection subProjection) {
        return downstreamBi((String) null, subProjection);
    }

    public TableFieldResponseProjection downstreamBi(String alias, TableFieldToBiConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("downstreamBi").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Only one three-argument overload exists, so the null alias here needs no cast.
     */
    public TableFieldResponseProjection downstreamBi(
            TableFieldDownstreamBiParametrizedInput input, 
            TableFieldToBiConnectionResponseProjection subProjection) {
        return downstreamBi(null, input, subProjection);
    }

    public TableFieldResponseProjection downstreamBi(
            String alias, 
            TableFieldDownstreamBiParametrizedInput input, 
            TableFieldToBiConnectionResponseProjection subProjection) {
        // Attaches the input as this field's arguments, next to the alias and the child selection.
        // In GraphQL, two downstreamBi entries with different arguments need distinct aliases to
        // share one response.
        fields.add(new GraphQLResponseField("downstreamBi")
                .alias(alias)
                .parameters(input)
                .projection(subProjection));
        return this;
    }

    /**
     * These four type flags are separate scalars; each is requested on its own, and no method here
     * derives one from another.
     */
    public TableFieldResponseProjection isTimeField() {
        return isTimeField(null);
    }

    public TableFieldResponseProjection isTimeField(String alias) {
        fields.add(new GraphQLResponseField("isTimeField").alias(alias));
        return this;
    }

    public TableFieldResponseProjection isTextField() {
        return isTextField(null);
    }

    public TableFieldResponseProjection isTextField(String alias) {
        fields.add(new GraphQLResponseField("isTextField").alias(alias));
        return this;
    }

    public TableFieldResponseProjection isNumericField() {
        return isNumericField(null);
    }

    public TableFieldResponseProjection isNumericField(String alias) {
        fields.add(new GraphQLResponseField("isNumericField").alias(alias));
        return this;
    }

    public TableFieldResponseProjection isBooleanField() {
        return isBooleanField(null);
    }

    public TableFieldResponseProjection isBooleanField(String alias) {
        fields.add(new GraphQLResponseField("isBooleanField").alias(alias));
        return this;
    }

    /**
     * Each of the two usage fields is a plain scalar entry; the projection sets no format or
     * argument on them.
     */
    public TableFieldResponseProjection mostRecentUseInSameTable() {
        return mostRecentUseInSameTable(null);
    }

    public TableFieldResponseProjection mostRecentUseInSameTable(String alias) {
        fields.add(new GraphQLResponseField("mostRecentUseInSameTable").alias(alias));
        return this;
    }

    public TableFieldResponseProjection mostRecentUseInAnotherTable() {
        return mostRecentUseInAnotherTable(null);
    }

    public TableFieldResponseProjection mostRecentUseInAnotherTable(String alias) {
        fields.add(new GraphQLResponseField("mostRecentUseInAnotherTable").alias(alias));
        return this;
    }

    public TableFieldResponseProjection fieldMcon() {
        return fieldMcon(null);
    }

    public TableFieldResponseProjection fieldMcon(String alias) {
        fields.add(new GraphQLResponseField("fieldMcon").alias(alias));
        return this;
    }

    /**
     * Passes a null alias, so the relation is added under its own name with the given child
     * selection.
     */
    public TableFieldResponseProjection objectProperties(ObjectPropertyResponseProjection subProjection) {
        return objectProperties(null, subProjection);
    }

    public TableFieldResponseProjection objectProperties(String alias, ObjectPropertyResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("objectProperties").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Like the other nested relations, objectMetadata requires a sub-projection, here a
     * CatalogObjectMetadataResponseProjection.
     */
    public TableFieldResponseProjection objectMetadata(CatalogObjectMetadataResponseProjection subProjection) {
        return objectMetadata(null, subProjection);
    }

    public TableFieldResponseProjection objectMetadata(String alias, CatalogObjectMetadataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("objectMetadata").alias(alias).projection(subProjection));
        return this;
    }

    public TableFieldResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field that returns the concrete type name of the object.
     */
    public TableFieldResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
