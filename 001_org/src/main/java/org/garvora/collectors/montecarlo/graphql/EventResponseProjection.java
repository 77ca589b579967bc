/*
 * Builds the selection set for a GraphQL event query: each call appends one response field,
 * optionally aliased, to the field collection inherited from GraphQLResponseProjection, and
 * returns this so calls can be chained. Scalar fields are added by name alone. Object-valued
 * fields take a sub-projection that the caller builds first and that the field carries. all$
 * selects every field in one pass and fills the nested ones by creating fresh sub-projections and
 * calling their own all$ with a smaller depth. A per-instance counter map records how often each
 * nested field has been expanded, and that count decides the depth handed down.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class EventResponseProjection extends GraphQLResponseProjection {
    /**
     * Keys join this class name, the sub-projection class name and the field name, so each nested
     * field has its own counter. The map belongs to this instance only, and every sub-projection
     * is a new object with an empty map, so on a first call each count reads 0 and the depth limit
     * travels only through the maxDepth argument.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    /**
     * Default depth of 3. Tracing anomaly: its key is absent, so 0 <= 3 passes, the count becomes
     * 1, and TableAnomalyResponseProjection.all$(3 - 1 = 2) fills the sub-selection.
     */
    public EventResponseProjection all$() {
        return all$(3);
    }
    
    /**
     * Scalars are added unconditionally in a fixed sequence. Each object-valued field is guarded,
     * and a guarded field is added only while its counter is at most maxDepth. With maxDepth 0 the
     * check 0 <= 0 still passes and the child receives -1; with any negative maxDepth the check 0
     * <= -1 fails, so this class adds only scalars.
     */
    public EventResponseProjection all$(int maxDepth) {
        id();
        eventType();
        accountUuid();
        createdTime();
        // The comparison is <=, not <, so a field is expanded even when its counter equals
        // maxDepth.
        if (projectionDepthOnFields.getOrDefault("EventResponseProjection.TableAnomalyResponseProjection.anomaly", 0) <= maxDepth) {
            // The counter is raised before the sub-projection is built, and the next line reads
            // the raised value. A first expansion therefore passes maxDepth - 1, not maxDepth, and
            // that shrinking depth is what ends the recursion.
            projectionDepthOnFields.put("EventResponseProjection.TableAnomalyResponseProjection.anomaly", projectionDepthOnFields.getOrDefault("EventResponseProjection.TableAnomalyResponseProjection.anomaly", 0) + 1);
            // A fresh TableAnomalyResponseProjection is filled by its own all$ before anomaly(...)
            // attaches it, so the sub-selection is complete when the field is added.
            anomaly(new TableAnomalyResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventResponseProjection.TableAnomalyResponseProjection.anomaly", 0)));
        }
        data();
        // Same guard, increment and subtract sequence as anomaly, with its own key, so the ackBy
        // count is separate from every other nested field.
        if (projectionDepthOnFields.getOrDefault("EventResponseProjection.UserResponseProjection.ackBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventResponseProjection.UserResponseProjection.ackBy", projectionDepthOnFields.getOrDefault("EventResponseProjection.UserResponseProjection.ackBy", 0) + 1);
            ackBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventResponseProjection.UserResponseProjection.ackBy", 0)));
        }
        // Scalar fields between the guarded blocks need no depth check, because they carry no
        // sub-projection.
        ackTimestamp();
        eventState();
        notifiedUsers();
        totalComments();
        importanceScore();
        isImportant();
        isChild();
        uuid();
        // warehouse and table are checked one after the other with distinct keys, so expanding one
        // has no effect on the depth the other receives.
        if (projectionDepthOnFields.getOrDefault("EventResponseProjection.WarehouseResponseProjection.warehouse", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventResponseProjection.WarehouseResponseProjection.warehouse", projectionDepthOnFields.getOrDefault("EventResponseProjection.WarehouseResponseProjection.warehouse", 0) + 1);
            warehouse(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventResponseProjection.WarehouseResponseProjection.warehouse", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("EventResponseProjection.WarehouseTableResponseProjection.table", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventResponseProjection.WarehouseTableResponseProjection.table", projectionDepthOnFields.getOrDefault("EventResponseProjection.WarehouseTableResponseProjection.table", 0) + 1);
            table(new WarehouseTableResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventResponseProjection.WarehouseTableResponseProjection.table", 0)));
        }
        monitorId();
        parentMonitorId();
        customRuleEntities();
        customRuleProjects();
        customRuleDatasets();
        // The incident sub-projection gets maxDepth minus the incident count, which is 2 under the
        // default call, as for every other nested field on a first pass.
        if (projectionDepthOnFields.getOrDefault("EventResponseProjection.IncidentResponseProjection.incident", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventResponseProjection.IncidentResponseProjection.incident", projectionDepthOnFields.getOrDefault("EventResponseProjection.IncidentResponseProjection.incident", 0) + 1);
            incident(new IncidentResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventResponseProjection.IncidentResponseProjection.incident", 0)));
        }
        eventGeneratedTime();
        if (projectionDepthOnFields.getOrDefault("EventResponseProjection.EtlContainerResponseProjection.etlContainer", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventResponseProjection.EtlContainerResponseProjection.etlContainer", projectionDepthOnFields.getOrDefault("EventResponseProjection.EtlContainerResponseProjection.etlContainer", 0) + 1);
            etlContainer(new EtlContainerResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventResponseProjection.EtlContainerResponseProjection.etlContainer", 0)));
        }
        // This goes through the two-argument eventComments overload, so all$ attaches no
        // EventEventCommentsParametrizedInput. To send arguments, call the input-taking overload
        // yourself.
        if (projectionDepthOnFields.getOrDefault("EventResponseProjection.EventCommentConnectionResponseProjection.eventComments", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventResponseProjection.EventCommentConnectionResponseProjection.eventComments", projectionDepthOnFields.getOrDefault("EventResponseProjection.EventCommentConnectionResponseProjection.eventComments", 0) + 1);
            eventComments(new EventCommentConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventResponseProjection.EventCommentConnectionResponseProjection.eventComments", 0)));
        }
        // rcaJobs follows the same pattern with its own counter and a new RcaJobResponseProjection
        // each time.
        if (projectionDepthOnFields.getOrDefault("EventResponseProjection.RcaJobResponseProjection.rcaJobs", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventResponseProjection.RcaJobResponseProjection.rcaJobs", projectionDepthOnFields.getOrDefault("EventResponseProjection.RcaJobResponseProjection.rcaJobs", 0) + 1);
            rcaJobs(new RcaJobResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventResponseProjection.RcaJobResponseProjection.rcaJobs", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("EventResponseProjection.EventRcaStatusResponseProjection.rcaStatus", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventResponseProjection.EventRcaStatusResponseProjection.rcaStatus", projectionDepthOnFields.getOrDefault("EventResponseProjection.EventRcaStatusResponseProjection.rcaStatus", 0) + 1);
            rcaStatus(new EventRcaStatusResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventResponseProjection.EventRcaStatusResponseProjection.rcaStatus", 0)));
        }
        hasLiveFreshness();
        hasReproductionQueries();
        hasSampling();
        // tableStats is the last guarded field. After it only the type-name field is added.
        if (projectionDepthOnFields.getOrDefault("EventResponseProjection.TableStatsResponseProjection.tableStats", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventResponseProjection.TableStatsResponseProjection.tableStats", projectionDepthOnFields.getOrDefault("EventResponseProjection.TableStatsResponseProjection.tableStats", 0) + 1);
            tableStats(new TableStatsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventResponseProjection.TableStatsResponseProjection.tableStats", 0)));
        }
        // Adds the GraphQL meta-field __typename, so every projection built by all$ also asks for
        // the object's type name.
        typename();
        // The counters stay in the map after the call. A second all$(3) on the same instance finds
        // each count at 1, passes 0 >= 1? no, 1 <= 3, raises it to 2, and gives the new
        // sub-projections 3 - 2 = 1. Every field is also appended a second time.
        return this;
    }
    
    /**
     * Each no-argument scalar method delegates with a null alias, so the field is requested under
     * its schema name.
     */
    public EventResponseProjection id() {
        return id(null);
    }
    
    /**
     * The alias is handed to GraphQLResponseField.alias before the field is stored, so one field
     * name can be requested more than once under different aliases.
     */
    public EventResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    
    public EventResponseProjection eventType() {
        return eventType(null);
    }
    
    public EventResponseProjection eventType(String alias) {
        fields.add(new GraphQLResponseField("eventType").alias(alias));
        return this;
    }
    
    public EventResponseProjection accountUuid() {
        return accountUuid(null);
    }
    
    public EventResponseProjection accountUuid(String alias) {
        fields.add(new GraphQLResponseField("accountUuid").alias(alias));
        return this;
    }
    
    public EventResponseProjection createdTime() {
        return createdTime(null);
    }
    
    public EventResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }
    
    /**
     * Object-valued fields have no no-argument form. The caller must supply a sub-projection,
     * which becomes the field's nested selection through projection(...).
     */
    public EventResponseProjection anomaly(TableAnomalyResponseProjection subProjection) {
        return anomaly(null, subProjection);
    }
    
    /**
     * The alias is applied before the sub-projection, and both belong to the same
     * GraphQLResponseField.
     */
    public EventResponseProjection anomaly(String alias, TableAnomalyResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("anomaly").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * data is added as a scalar here, with no sub-projection, so all$ never recurses into it.
     */
    public EventResponseProjection data() {
        return data(null);
    }
    
    public EventResponseProjection data(String alias) {
        fields.add(new GraphQLResponseField("data").alias(alias));
        return this;
    }
    
    public EventResponseProjection ackBy(UserResponseProjection subProjection) {
        return ackBy(null, subProjection);
    }
    
    public EventResponseProjection ackBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("ackBy").alias(alias).projection(subProjection));
        return this;
    }
    
    public EventResponseProjection ackTimestamp() {
        return ackTimestamp(null);
    }
    
    public EventResponseProjection ackTimestamp(String alias) {
        fields.add(new GraphQLResponseField("ackTimestamp").alias(alias));
        return this;
    }
    
    public EventResponseProjection eventState() {
        return eventState(null);
    }
    
    public EventResponseProjection eventState(String alias) {
        fields.add(new GraphQLResponseField("eventState").alias(alias));
        return this;
    }
    
    public EventResponseProjection notifiedUsers() {
        return notifiedUsers(null);
    }
    
    public EventResponseProjection notifiedUsers(String alias) {
        fields.add(new GraphQLResponseField("notifiedUsers").alias(alias));
        return this;
    }
    
    public EventResponseProjection totalComments() {
        return totalComments(null);
    }
    
    public EventResponseProjection totalComments(String alias) {
        fields.add(new GraphQLResponseField("totalComments").alias(alias));
        return this;
    }
    
    public EventResponseProjection importanceScore() {
        return importanceScore(null);
    }
    
    public EventResponseProjection importanceScore(String alias) {
        fields.add(new GraphQLResponseField("importanceScore").alias(alias));
        return this;
    }
    
    public EventResponseProjection isImportant() {
        return isImportant(null);
    }
    
    public EventResponseProjection isImportant(String alias) {
        fields.add(new GraphQLResponseField("isImportant").alias(alias));
        return this;
    }
    
    public EventResponseProjection isChild() {
        return isChild(null);
    }
    
    public EventResponseProjection isChild(String alias) {
        fields.add(new GraphQLResponseField("isChild").alias(alias));
        return this;
    }
    
    public EventResponseProjection uuid() {
        return uuid(null);
    }
    
    public EventResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }
    
    /**
     * warehouse and table take different projection types, so the argument type decides which
     * nested selection is accepted for each field.
     */
    public EventResponseProjection warehouse(WarehouseResponseProjection subProjection) {
        return warehouse(null, subProjection);
    }
    
    public EventResponseProjection warehouse(String alias, WarehouseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warehouse").alias(alias).projection(subProjection));
        return this;
    }
    
    public EventResponseProjection table(WarehouseTableResponseProjection subProjection) {
        return table(null, subProjection);
    }
    
    public EventResponseProjection table(String alias, WarehouseTableResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("table").alias(alias).projection(subProjection));
        return this;
    }
    
    public EventResponseProjection monitorId() {
        return monitorId(null);
    }
    
    public EventResponseProjection monitorId(String alias) {
        fields.add(new GraphQLResponseField("monitorId").alias(alias));
        return this;
    }
    
    public EventResponseProjection parentMonitorId() {
        return parentMonitorId(null);
    }
    
    public EventResponseProjection parentMonitorId(String alias) {
        fields.add(new GraphQLResponseField("parentMonitorId").alias(alias));
        return this;
    }
    
    public EventResponseProjection customRuleEntities() {
        return customRuleEntities(null);
    }
    
    public EventResponseProjection customRuleEntities(String alias) {
        fields.add(new GraphQLResponseField("customRuleEntities").alias(alias));
        return this;
    }
    
    public EventResponseProjection customRuleProjects() {
        return customRuleProjects(null);
    }
    
    public EventResponseProjection customRuleProjects(String alias) {
        fields.add(new GraphQLResponseField("customRuleProjects").alias(alias));
        return this;
    }
    
    public EventResponseProjection customRuleDatasets() {
        return customRuleDatasets(null);
    }
    
    public EventResponseProjection customRuleDatasets(String alias) {
        fields.add(new GraphQLResponseField("customRuleDatasets").alias(alias));
        return this;
    }
    
    /**
     * incident follows the same alias-then-projection pattern as the other object-valued fields.
     */
    public EventResponseProjection incident(IncidentResponseProjection subProjection) {
        return incident(null, subProjection);
    }
    
    public EventResponseProjection incident(String alias, IncidentResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("incident").alias(alias).projection(subProjection));
        return this;
    }
    
    public EventResponseProjection eventGeneratedTime() {
        return eventGeneratedTime(null);
    }
    
    public EventResponseProjection eventGeneratedTime(String alias) {
        fields.add(new GraphQLResponseField("eventGeneratedTime").alias(alias));
        return this;
    }
    
    public EventResponseProjection etlContainer(EtlContainerResponseProjection subProjection) {
        return etlContainer(null, subProjection);
    }
    
    public EventResponseProjection etlContainer(String alias, EtlContainerResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("etlContainer").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * The (String) cast is required. Both eventComments(String, …) and
     * eventComments(EventEventCommentsParametrizedInput, …) accept a null first argument, so an
     * uncast null would be an ambiguous call and would not compile.
     */
    public EventResponseProjection eventComments(EventCommentConnectionResponseProjection subProjection) {
        return eventComments((String) null, subProjection);
    }
    
    public EventResponseProjection eventComments(String alias, EventCommentConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("eventComments").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * This overload adds field arguments. It delegates with a null alias, and no cast is needed
     * because only one three-argument overload exists.
     */
    public EventResponseProjection eventComments(EventEventCommentsParametrizedInput input, EventCommentConnectionResponseProjection subProjection) {
        return eventComments(null, input, subProjection);
    }
    
    /**
     * parameters(input) attaches the arguments to the field alongside the alias and
     * sub-projection, so the eventComments entry carries all three.
     */
    public EventResponseProjection eventComments(String alias, EventEventCommentsParametrizedInput input, EventCommentConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("eventComments").alias(alias).parameters(input).projection(subProjection));
        return this;
    }
    
    public EventResponseProjection rcaJobs(RcaJobResponseProjection subProjection) {
        return rcaJobs(null, subProjection);
    }
    
    public EventResponseProjection rcaJobs(String alias, RcaJobResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("rcaJobs").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * rcaStatus takes an EventRcaStatusResponseProjection, matching the type that all$ builds for
     * it.
     */
    public EventResponseProjection rcaStatus(EventRcaStatusResponseProjection subProjection) {
        return rcaStatus(null, subProjection);
    }
    
    public EventResponseProjection rcaStatus(String alias, EventRcaStatusResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("rcaStatus").alias(alias).projection(subProjection));
        return this;
    }
    
    public EventResponseProjection hasLiveFreshness() {
        return hasLiveFreshness(null);
    }
    
    public EventResponseProjection hasLiveFreshness(String alias) {
        fields.add(new GraphQLResponseField("hasLiveFreshness").alias(alias));
        return this;
    }
    
    /**
     * The has* flags are plain scalars, added by name like the other non-nested fields.
     */
    public EventResponseProjection hasReproductionQueries() {
        return hasReproductionQueries(null);
    }
    
    public EventResponseProjection hasReproductionQueries(String alias) {
        fields.add(new GraphQLResponseField("hasReproductionQueries").alias(alias));
        return this;
    }
    
    public EventResponseProjection hasSampling() {
        return hasSampling(null);
    }
    
    public EventResponseProjection hasSampling(String alias) {
        fields.add(new GraphQLResponseField("hasSampling").alias(alias));
        return this;
    }
    
    /**
     * Like every nested-field method, this attaches whatever sub-projection it is given, so the
     * caller controls how deep tableStats goes.
     */
    public EventResponseProjection tableStats(TableStatsResponseProjection subProjection) {
        return tableStats(null, subProjection);
    }
    
    public EventResponseProjection tableStats(String alias, TableStatsResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tableStats").alias(alias).projection(subProjection));
        return this;
    }
    
    public EventResponseProjection typename() {
        return typename(null);
    }
    
    /**
     * The Java method is named typename because the schema name __typename is a GraphQL
     * meta-field. The string here must stay "__typename" for the server to recognise it.
     */
    public EventResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
