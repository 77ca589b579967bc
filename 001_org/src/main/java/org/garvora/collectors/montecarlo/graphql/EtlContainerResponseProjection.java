/*
 * Builds the selection set for an EtlContainer GraphQL query by appending response fields to the
 * inherited fields list, in the order the methods are called. Each field method returns this, so
 * calls can be chained. A field whose value is an object type takes a sub-projection, and the
 * connection-type fields also have overloads that attach parametrized arguments. all$ selects
 * every field at once and recurses into new sub-projections with a depth budget that shrinks at
 * each level. It records in projectionDepthOnFields how many times each nested field has been
 * expanded on this instance. The no-alias overloads delegate to the alias overloads with a null
 * alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for the EtlContainer GraphQL type.
 */
public class EtlContainerResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested-field key, how many times all$ has expanded that field on this instance.
     * It starts empty, so the first all$ call reads 0 for every key. Each sub-projection is a
     * fresh instance with its own map, so counts are never shared between levels of nesting.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Selects every field with a default depth budget of 3.
     */
    public EtlContainerResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the scalar fields directly, and each nested field only while its count on this instance
     * is at most maxDepth; the child gets maxDepth minus the updated count. With all$(3) on a
     * fresh instance, each child receives 3 - 1 = 2. A call with maxDepth 0 still expands each
     * child, passing -1, while a negative maxDepth adds only the scalar fields and __typename
     * here. Because the counts persist, a second all$(3) on the same instance appends the scalar
     * fields again and passes 3 - 2 = 1 to each child.
     */
    public EtlContainerResponseProjection all$(int maxDepth) {
        id();
        // The count is incremented before the child's budget is computed, so the child receives
        // maxDepth minus the new count and never maxDepth itself; the key string must match across
        // the three uses in each block or the counting breaks.
        if (projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            projectionDepthOnFields.put("EtlContainerResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AccountResponseProjection.account", 0) + 1);
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AccountResponseProjection.account", 0)));
        }
        uuid();
        if (projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.DataCollectorResponseProjection.dataCollector", 0) <= maxDepth) {
            projectionDepthOnFields.put("EtlContainerResponseProjection.DataCollectorResponseProjection.dataCollector", projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.DataCollectorResponseProjection.dataCollector", 0) + 1);
            dataCollector(new DataCollectorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.DataCollectorResponseProjection.dataCollector", 0)));
        }
        type();
        name();
        isSynthetic();
        // The connection-type fields from here on are expanded through their argument-free
        // overloads, so all$ never attaches parametrized input to them.
        if (projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.ConnectionResponseProjection.connections", 0) <= maxDepth) {
            projectionDepthOnFields.put("EtlContainerResponseProjection.ConnectionResponseProjection.connections", projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.ConnectionResponseProjection.connections", 0) + 1);
            connections(new ConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.ConnectionResponseProjection.connections", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.IncidentConnectionResponseProjection.incidents", 0) <= maxDepth) {
            projectionDepthOnFields.put("EtlContainerResponseProjection.IncidentConnectionResponseProjection.incidents", projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.IncidentConnectionResponseProjection.incidents", 0) + 1);
            incidents(new IncidentConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.IncidentConnectionResponseProjection.incidents", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.EventConnectionResponseProjection.events", 0) <= maxDepth) {
            projectionDepthOnFields.put("EtlContainerResponseProjection.EventConnectionResponseProjection.events", projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.EventConnectionResponseProjection.events", 0) + 1);
            events(new EventConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.EventConnectionResponseProjection.events", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AirflowDagConnectionResponseProjection.airflowdagmodelSet", 0) <= maxDepth) {
            projectionDepthOnFields.put("EtlContainerResponseProjection.AirflowDagConnectionResponseProjection.airflowdagmodelSet", projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AirflowDagConnectionResponseProjection.airflowdagmodelSet", 0) + 1);
            airflowdagmodelSet(new AirflowDagConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AirflowDagConnectionResponseProjection.airflowdagmodelSet", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AirflowTaskConnectionResponseProjection.airflowtaskmodelSet", 0) <= maxDepth) {
            projectionDepthOnFields.put("EtlContainerResponseProjection.AirflowTaskConnectionResponseProjection.airflowtaskmodelSet", projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AirflowTaskConnectionResponseProjection.airflowtaskmodelSet", 0) + 1);
            airflowtaskmodelSet(new AirflowTaskConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AirflowTaskConnectionResponseProjection.airflowtaskmodelSet", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AirflowDagRunConnectionResponseProjection.airflowdagrunmodelSet", 0) <= maxDepth) {
            projectionDepthOnFields.put("EtlContainerResponseProjection.AirflowDagRunConnectionResponseProjection.airflowdagrunmodelSet", projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AirflowDagRunConnectionResponseProjection.airflowdagrunmodelSet", 0) + 1);
            airflowdagrunmodelSet(new AirflowDagRunConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AirflowDagRunConnectionResponseProjection.airflowdagrunmodelSet", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AirflowTaskRunConnectionResponseProjection.airflowtaskrunmodelSet", 0) <= maxDepth) {
            projectionDepthOnFields.put("EtlContainerResponseProjection.AirflowTaskRunConnectionResponseProjection.airflowtaskrunmodelSet", projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AirflowTaskRunConnectionResponseProjection.airflowtaskrunmodelSet", 0) + 1);
            airflowtaskrunmodelSet(new AirflowTaskRunConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EtlContainerResponseProjection.AirflowTaskRunConnectionResponseProjection.airflowtaskrunmodelSet", 0)));
        }
        // __typename is appended last, after every nested field that passed its depth check.
        typename();
        return this;
    }
    /**
     * Scalar selector pattern: the no-argument form passes a null alias, and the alias form
     * appends a field named exactly as in the schema, with no sub-projection.
     */
    public EtlContainerResponseProjection id() {
        return id(null);
    }

    public EtlContainerResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * Object-field pattern: the caller's sub-projection is attached to the field as given, and its
     * own fields form this field's nested selection.
     */
    public EtlContainerResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public EtlContainerResponseProjection account(String alias, AccountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public EtlContainerResponseProjection uuid() {
        return uuid(null);
    }

    public EtlContainerResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    /**
     * Same object-field pattern for dataCollector; all$ fills it with a fresh
     * DataCollectorResponseProjection.
     */
    public EtlContainerResponseProjection dataCollector(DataCollectorResponseProjection subProjection) {
        return dataCollector(null, subProjection);
    }

    public EtlContainerResponseProjection dataCollector(String alias, DataCollectorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataCollector").alias(alias).projection(subProjection));
        return this;
    }

    public EtlContainerResponseProjection type() {
        return type(null);
    }

    public EtlContainerResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public EtlContainerResponseProjection name() {
        return name(null);
    }

    public EtlContainerResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public EtlContainerResponseProjection isSynthetic() {
        return isSynthetic(null);
    }

    public EtlContainerResponseProjection isSynthetic(String alias) {
        fields.add(new GraphQLResponseField("isSynthetic").alias(alias));
        return this;
    }

    /**
     * connections has only the plain and alias forms, with no parametrized-input overload.
     */
    public EtlContainerResponseProjection connections(ConnectionResponseProjection subProjection) {
        return connections(null, subProjection);
    }

    public EtlContainerResponseProjection connections(String alias, ConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("connections").alias(alias).projection(subProjection));
        return this;
    }

    public EtlContainerResponseProjection incidents(IncidentConnectionResponseProjection subProjection) {
        // The (String) cast is required, because a bare null would match both the alias overload
        // and the parametrized-input overload, making the call ambiguous at compile time.
        return incidents((String)null, subProjection);
    }

    public EtlContainerResponseProjection incidents(String alias, IncidentConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("incidents").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Attaches the input's arguments to the field through parameters. Passing null as the alias
     * needs no cast here because only one three-argument incidents overload exists.
     */
    public EtlContainerResponseProjection incidents(EtlContainerIncidentsParametrizedInput input, IncidentConnectionResponseProjection subProjection) {
        return incidents(null, input, subProjection);
    }

    /**
     * Adding incidents twice with different arguments needs a distinct alias on each, since
     * GraphQL rejects two selections with the same response key and different arguments.
     */
    public EtlContainerResponseProjection incidents(String alias, EtlContainerIncidentsParametrizedInput input, IncidentConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("incidents").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public EtlContainerResponseProjection events(EventConnectionResponseProjection subProjection) {
        // As with incidents, the cast selects the alias overload over the
        // EtlContainerEventsParametrizedInput one.
        return events((String)null, subProjection);
    }

    public EtlContainerResponseProjection events(String alias, EventConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("events").alias(alias).projection(subProjection));
        return this;
    }

    public EtlContainerResponseProjection events(EtlContainerEventsParametrizedInput input, EventConnectionResponseProjection subProjection) {
        return events(null, input, subProjection);
    }

    /**
     * Both this and the alias-only form use the schema name "events", so aliases are the only way
     * to tell apart several events selections.
     */
    public EtlContainerResponseProjection events(String alias, EtlContainerEventsParametrizedInput input, EventConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("events").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * The airflow*Set fields follow the same four-overload pattern. The string passed to
     * GraphQLResponseField is what is sent, so its lowercase spelling must stay as written.
     */
    public EtlContainerResponseProjection airflowdagmodelSet(AirflowDagConnectionResponseProjection subProjection) {
        return airflowdagmodelSet((String)null, subProjection);
    }

    public EtlContainerResponseProjection airflowdagmodelSet(String alias, AirflowDagConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("airflowdagmodelSet").alias(alias).projection(subProjection));
        return this;
    }

    public EtlContainerResponseProjection airflowdagmodelSet(EtlContainerAirflowdagmodelSetParametrizedInput input, AirflowDagConnectionResponseProjection subProjection) {
        return airflowdagmodelSet(null, input, subProjection);
    }

    /**
     * The input type is specific to this field, so arguments meant for another airflow field
     * cannot be passed here by mistake.
     */
    public EtlContainerResponseProjection airflowdagmodelSet(String alias, EtlContainerAirflowdagmodelSetParametrizedInput input, AirflowDagConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("airflowdagmodelSet").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public EtlContainerResponseProjection airflowtaskmodelSet(AirflowTaskConnectionResponseProjection subProjection) {
        return airflowtaskmodelSet((String)null, subProjection);
    }

    public EtlContainerResponseProjection airflowtaskmodelSet(String alias, AirflowTaskConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("airflowtaskmodelSet").alias(alias).projection(subProjection));
        return this;
    }

    public EtlContainerResponseProjection airflowtaskmodelSet(EtlContainerAirflowtaskmodelSetParametrizedInput input, AirflowTaskConnectionResponseProjection subProjection) {
        return airflowtaskmodelSet(null, input, subProjection);
    }

    public EtlContainerResponseProjection airflowtaskmodelSet(String alias, EtlContainerAirflowtaskmodelSetParametrizedInput input, AirflowTaskConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("airflowtaskmodelSet").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public EtlContainerResponseProjection airflowdagrunmodelSet(AirflowDagRunConnectionResponseProjection subProjection) {
        // The cast resolves the same null ambiguity as in the other parametrized fields.
        return airflowdagrunmodelSet((String)null, subProjection);
    }

    public EtlContainerResponseProjection airflowdagrunmodelSet(String alias, AirflowDagRunConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("airflowdagrunmodelSet").alias(alias).projection(subProjection));
        return this;
    }

    public EtlContainerResponseProjection airflowdagrunmodelSet(EtlContainerAirflowdagrunmodelSetParametrizedInput input, AirflowDagRunConnectionResponseProjection subProjection) {
        return airflowdagrunmodelSet(null, input, subProjection);
    }

    public EtlContainerResponseProjection airflowdagrunmodelSet(String alias, EtlContainerAirflowdagrunmodelSetParametrizedInput input, AirflowDagRunConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("airflowdagrunmodelSet").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public EtlContainerResponseProjection airflowtaskrunmodelSet(AirflowTaskRunConnectionResponseProjection subProjection) {
        // The cast resolves the same null ambiguity, here against
        // EtlContainerAirflowtaskrunmodelSetParametrizedInput.
        return airflowtaskrunmodelSet((String)null, subProjection);
    }

    public EtlContainerResponseProjection airflowtaskrunmodelSet(String alias, AirflowTaskRunConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("airflowtaskrunmodelSet").alias(alias).projection(subProjection));
        return this;
    }

    public EtlContainerResponseProjection airflowtaskrunmodelSet(EtlContainerAirflowtaskrunmodelSetParametrizedInput input, AirflowTaskRunConnectionResponseProjection subProjection) {
        return airflowtaskrunmodelSet(null, input, subProjection);
    }

    public EtlContainerResponseProjection airflowtaskrunmodelSet(String alias, EtlContainerAirflowtaskrunmodelSetParametrizedInput input, AirflowTaskRunConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("airflowtaskrunmodelSet").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Selects the GraphQL __typename meta-field, which the server answers with the object's type
     * name; the Java method drops the underscores, but the name sent keeps them.
     */
    public EtlContainerResponseProjection typename() {
        return typename(null);
    }

    public EtlContainerResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
