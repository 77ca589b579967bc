package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields and projections of {@link ObjectDocument} type
 */
@SuppressWarnings("unchecked")
public class ObjectDocumentResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts how many times each nested field has been expanded by all$ on this instance. Keys are
     * "Owner.SubProjection.field" strings, and a missing key counts as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    /**
     * Selects every field with a default nesting budget of 3 levels.
     */
    public ObjectDocumentResponseProjection all$() {
        return all$(3);
    }
    
    /**
     * Adds every scalar field, then each nested object whose counter is still within maxDepth.
     * Each call to fields.add appends, so calling all$ twice on one instance repeats the scalar
     * fields in the selection.
     */
    public ObjectDocumentResponseProjection all$(int maxDepth) {
        mcon();
        resourceId();
        objectId();
        objectType();
        displayName();
    
        // The counter starts at 0, so on the first call 0 <= maxDepth holds for any maxDepth of 0
        // or more. A negative maxDepth skips every nested field and keeps only the scalars and
        // __typename.
        if (projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.FieldMetadataResponseProjection.fieldMetadata", 0)
                <= maxDepth) {
            // The counter is bumped before the child budget is computed, so the child gets
            // maxDepth minus the new count. With the default of 3 the child gets 3 - 1 = 2.
            projectionDepthOnFields.put("ObjectDocumentResponseProjection.FieldMetadataResponseProjection.fieldMetadata", projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.FieldMetadataResponseProjection.fieldMetadata", 0) + 1);
            // The child projection is a new instance with its own empty counter map. Depth is
            // therefore limited only by the shrinking maxDepth argument passed down, not by this
            // map.
            fieldMetadata(new FieldMetadataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.FieldMetadataResponseProjection.fieldMetadata", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.TableMetadataResponseProjection.tableMetadata", 0)
                <= maxDepth) {
            projectionDepthOnFields.put("ObjectDocumentResponseProjection.TableMetadataResponseProjection.tableMetadata", projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.TableMetadataResponseProjection.tableMetadata", 0) + 1);
            tableMetadata(new TableMetadataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.TableMetadataResponseProjection.tableMetadata", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.BiMetadataResponseProjection.biMetadata", 0)
                <= maxDepth) {
            projectionDepthOnFields.put("ObjectDocumentResponseProjection.BiMetadataResponseProjection.biMetadata", projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.BiMetadataResponseProjection.biMetadata", 0) + 1);
            biMetadata(new BiMetadataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.BiMetadataResponseProjection.biMetadata", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.VectorIndexMetadataResponseProjection.vectorIndexMetadata", 0)
                <= maxDepth) {
            projectionDepthOnFields.put("ObjectDocumentResponseProjection.VectorIndexMetadataResponseProjection.vectorIndexMetadata", projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.VectorIndexMetadataResponseProjection.vectorIndexMetadata", 0) + 1);
            vectorIndexMetadata(new VectorIndexMetadataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.VectorIndexMetadataResponseProjection.vectorIndexMetadata", 0)));
        }
        // ObjectPropertyEntryResponseProjection ignores its depth argument, so any budget that
        // passes this check gives the same name and value selection.
        if (projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.ObjectPropertyEntryResponseProjection.properties", 0)
                <= maxDepth) {
            projectionDepthOnFields.put("ObjectDocumentResponseProjection.ObjectPropertyEntryResponseProjection.properties", projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.ObjectPropertyEntryResponseProjection.properties", 0) + 1);
            properties(new ObjectPropertyEntryResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ObjectDocumentResponseProjection.ObjectPropertyEntryResponseProjection.properties", 0)));
        }
        // __typename is added last so every nested object in the response reports its concrete
        // GraphQL type.
        typename();
        return this;
    }
    
    /**
     * The globally unique identifier of the object in the MCON format
     *
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection mcon() {
        return mcon(null);
    }
    
    /**
     * The globally unique identifier of the object in the MCON format
     *
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection mcon(String alias) {
        // A null alias selects the field under its schema name. Each call appends another entry
        // and does not replace an earlier one.
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }
    
    /**
     * Resource unique identifier
     *
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection resourceId() {
        return resourceId(null);
    }
    
    /**
     * Resource unique identifier
     *
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection resourceId(String alias) {
        fields.add(new GraphQLResponseField("resourceId").alias(alias));
        return this;
    }
    
    /**
     * Object unique identifier
     *
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection objectId() {
        return objectId(null);
    }
    
    /**
     * Object unique identifier
     *
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection objectId(String alias) {
        fields.add(new GraphQLResponseField("objectId").alias(alias));
        return this;
    }
    
    /**
     * Object type, ex: TABLE or DASHBOARD
     *
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection objectType() {
        return objectType(null);
    }
    
    /**
     * Object type, ex: TABLE or DASHBOARD
     *
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection objectType(String alias) {
        fields.add(new GraphQLResponseField("objectType").alias(alias));
        return this;
    }
    
    /**
     * The object's human readable display name
     *
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection displayName() {
        return displayName(null);
    }
    
    /**
     * The object's human readable display name
     *
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }
    
    /**
     * Table schema metadata for tables of type TABLE
     *
     * @param subProjection the sub-projection of the inner object type
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection fieldMetadata(
            FieldMetadataResponseProjection subProjection) {
        return fieldMetadata(null, subProjection);
    }
    
    /**
     * Table schema metadata for tables of type TABLE
     *
     * @param subProjection the sub-projection of the inner object type
     * @param alias field alias
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection fieldMetadata(
            String alias, FieldMetadataResponseProjection subProjection) {
        // Passing null as subProjection is not checked here. The field is added with whatever
        // projection is given.
        fields.add(new GraphQLResponseField("fieldMetadata").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * Table metadata for tables of type TABLE
     *
     * @param subProjection the sub-projection of the inner object type
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection tableMetadata(
            TableMetadataResponseProjection subProjection) {
        return tableMetadata(null, subProjection);
    }
    
    /**
     * Table metadata for tables of type TABLE
     *
     * @param subProjection the sub-projection of the inner object type
     * @param alias field alias
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection tableMetadata(
            String alias, TableMetadataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tableMetadata").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * BI Visualization metadata for Dashboards and Reports
     *
     * @param subProjection the sub-projection of the inner object type
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection biMetadata(
            BiMetadataResponseProjection subProjection) {
        return biMetadata(null, subProjection);
    }
    
    /**
     * BI Visualization metadata for Dashboards and Reports
     *
     * @param subProjection the sub-projection of the inner object type
     * @param alias field alias
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection biMetadata(
            String alias, BiMetadataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("biMetadata").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * Vector index metadata for Vector indexes
     *
     * @param subProjection the sub-projection of the inner object type
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection vectorIndexMetadata(
            VectorIndexMetadataResponseProjection subProjection) {
        return vectorIndexMetadata(null, subProjection);
    }
    
    /**
     * Vector index metadata for Vector indexes
     *
     * @param subProjection the sub-projection of the inner object type
     * @param alias field alias
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection vectorIndexMetadata(
            String alias, VectorIndexMetadataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("vectorIndexMetadata").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * Same as the aliased overload below, with no alias.
     */
    public ObjectDocumentResponseProjection properties(
            ObjectPropertyEntryResponseProjection subProjection) {
        return properties(null, subProjection);
    }
    
    public ObjectDocumentResponseProjection properties(
            String alias, ObjectPropertyEntryResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("properties").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection typename() {
        return typename(null);
    }
    
    /**
     * @return builder object (for chaining)
     */
    public ObjectDocumentResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}
