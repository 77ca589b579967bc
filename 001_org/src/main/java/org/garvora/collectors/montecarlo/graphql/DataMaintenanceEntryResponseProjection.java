package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the field selection for a data maintenance entry query; each call appends one field to
 * the inherited field list and returns this projection so calls can be chained.
 */
public class DataMaintenanceEntryResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds per-field nesting counters for the depth checks in all$, but no field of this type has
     * a sub-projection, so nothing here ever reads or writes it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Selects every field with a default nesting depth of 3.
     */
    public DataMaintenanceEntryResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect here, because every field of this type is a scalar and none of them
     * opens a nested projection.
     */
    public DataMaintenanceEntryResponseProjection all$(int maxDepth) {
        createdTime();
        updatedTime();
        id();
        accountUuid();
        resourceUuid();
        database();
        dataset();
        fullTableId();
        maintenanceType();
        startTime();
        endTime();
        reason();
        // Requests __typename as well, so the response carries the object's GraphQL type name next
        // to the data.
        typename();
        return this;
    }

    /**
    * Date time of the object creation
    */
    public DataMaintenanceEntryResponseProjection createdTime() {
        // A null alias asks for the field under its own schema name.
        return createdTime(null);
    }

    /**
    * Date time of the object creation
    * @param alias set an alias
    */
    public DataMaintenanceEntryResponseProjection createdTime(String alias) {
        // Calling a field method twice appends the field twice, since nothing here checks for
        // duplicates.
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    /**
    * Date time of the last object modification
    */
    public DataMaintenanceEntryResponseProjection updatedTime() {
        return updatedTime(null);
    }

    /**
    * Date time of the last object modification
    * @param alias set an alias
    */
    public DataMaintenanceEntryResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    /**
    * Identifier of the maintenance period
    */
    public DataMaintenanceEntryResponseProjection id() {
        return id(null);
    }

    /**
    * Identifier of the maintenance period
    * @param alias set an alias
    */
    public DataMaintenanceEntryResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
    * UUID of the account that contains the table
    */
    public DataMaintenanceEntryResponseProjection accountUuid() {
        return accountUuid(null);
    }

    /**
    * UUID of the account that contains the table
    * @param alias set an alias
    */
    public DataMaintenanceEntryResponseProjection accountUuid(String alias) {
        fields.add(new GraphQLResponseField("accountUuid").alias(alias));
        return this;
    }

    /**
    * UUID of the resource that contains the table
    */
    public DataMaintenanceEntryResponseProjection resourceUuid() {
        return resourceUuid(null);
    }

    /**
    * UUID of the resource that contains the table
    * @param alias set an alias
    */
    public DataMaintenanceEntryResponseProjection resourceUuid(String alias) {
        fields.add(new GraphQLResponseField("resourceUuid").alias(alias));
        return this;
    }

    /**
    * Database name where the table exists
    */
    public DataMaintenanceEntryResponseProjection database() {
        return database(null);
    }

    /**
    * Database name where the table exists
    * @param alias set an alias
    */
    public DataMaintenanceEntryResponseProjection database(String alias) {
        fields.add(new GraphQLResponseField("database").alias(alias));
        return this;
    }

    /**
    * Dataset that the table belongs to
    */
    public DataMaintenanceEntryResponseProjection dataset() {
        return dataset(null);
    }

    /**
    * Dataset that the table belongs to
    * @param alias set an alias
    */
    public DataMaintenanceEntryResponseProjection dataset(String alias) {
        fields.add(new GraphQLResponseField("dataset").alias(alias));
        return this;
    }

    /**
    * Full ID of the table for which the data maintenance is recorded
    */
    public DataMaintenanceEntryResponseProjection fullTableId() {
        return fullTableId(null);
    }

    /**
    * Full ID of the table for which the data maintenance is recorded
    * @param alias set an alias
    */
    public DataMaintenanceEntryResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    /**
    * Type of the data maintenance
    */
    public DataMaintenanceEntryResponseProjection maintenanceType() {
        return maintenanceType(null);
    }

    /**
    * Type of the data maintenance
    * @param alias set an alias
    */
    public DataMaintenanceEntryResponseProjection maintenanceType(String alias) {
        fields.add(new GraphQLResponseField("maintenanceType").alias(alias));
        return this;
    }

    /**
    * Start time of the data maintenance
    */
    public DataMaintenanceEntryResponseProjection startTime() {
        return startTime(null);
    }

    /**
    * Start time of the data maintenance
    * @param alias set an alias
    */
    public DataMaintenanceEntryResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    /**
    * End time of the data maintenance
    */
    public DataMaintenanceEntryResponseProjection endTime() {
        return endTime(null);
    }

    /**
    * End time of the data maintenance
    * @param alias set an alias
    */
    public DataMaintenanceEntryResponseProjection endTime(String alias) {
        fields.add(new GraphQLResponseField("endTime").alias(alias));
        return this;
    }

    /**
    * Optionally, an explanatory message
    */
    public DataMaintenanceEntryResponseProjection reason() {
        return reason(null);
    }

    /**
    * Optionally, an explanatory message
    * @param alias set an alias
    */
    public DataMaintenanceEntryResponseProjection reason(String alias) {
        fields.add(new GraphQLResponseField("reason").alias(alias));
        return this;
    }

    /**
     * Selects the GraphQL meta field __typename rather than a schema field of the entry.
     */
    public DataMaintenanceEntryResponseProjection typename() {
        return typename(null);
    }

    /**
    * @param alias set an alias
    */
    public DataMaintenanceEntryResponseProjection typename(String alias) {
        // The double underscore is part of the GraphQL meta field name and has to stay.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
