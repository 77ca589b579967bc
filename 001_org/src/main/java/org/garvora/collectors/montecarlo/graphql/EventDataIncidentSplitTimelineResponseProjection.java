/*
 * Selects which fields of an incident-split timeline entry a GraphQL query should return. Each
 * selector appends one GraphQLResponseField to the inherited fields collection and returns this,
 * so calls chain. The one-argument form attaches an alias under which the response reports that
 * field. all$ selects all seven data fields plus __typename in a single call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class EventDataIncidentSplitTimelineResponseProjection extends GraphQLResponseProjection {

    private final Map<String,Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Supplies a default depth of 3 to all$(int).
     */
    public EventDataIncidentSplitTimelineResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the fields in a fixed order: the seven data fields, then __typename. Each is a plain
     * GraphQLResponseField with no nested projection, so each becomes a single flat selection.
     */
    public EventDataIncidentSplitTimelineResponseProjection all$(int maxDepth) {
        updatedByEmail();
        updatedByName();
        updatedByCognitoId();
        updatedById();
        updatedAt();
        eventUuid();
        eventNum();
        typename();
        return this;
    }

    /**
     * Delegates to the aliased overload with a null alias, the pattern every no-argument selector
     * here follows.
     */
    public EventDataIncidentSplitTimelineResponseProjection updatedByEmail() {
        return updatedByEmail(null);
    }

    public EventDataIncidentSplitTimelineResponseProjection updatedByEmail(String alias) {
        // The field name is passed as a literal string and nothing here checks it against the
        // schema, so it must match the schema's name exactly.
        GraphQLResponseField field = new GraphQLResponseField("updatedByEmail").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentSplitTimelineResponseProjection updatedByName() {
        return updatedByName(null);
    }

    public EventDataIncidentSplitTimelineResponseProjection updatedByName(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("updatedByName").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentSplitTimelineResponseProjection updatedByCognitoId() {
        return updatedByCognitoId(null);
    }

    public EventDataIncidentSplitTimelineResponseProjection updatedByCognitoId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("updatedByCognitoId").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentSplitTimelineResponseProjection updatedById() {
        return updatedById(null);
    }

    public EventDataIncidentSplitTimelineResponseProjection updatedById(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("updatedById").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentSplitTimelineResponseProjection updatedAt() {
        return updatedAt(null);
    }

    public EventDataIncidentSplitTimelineResponseProjection updatedAt(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("updatedAt").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentSplitTimelineResponseProjection eventUuid() {
        return eventUuid(null);
    }

    public EventDataIncidentSplitTimelineResponseProjection eventUuid(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("eventUuid").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentSplitTimelineResponseProjection eventNum() {
        return eventNum(null);
    }

    public EventDataIncidentSplitTimelineResponseProjection eventNum(String alias) {
        // eventNum is selected like the String fields; the Integer type only matters on the data
        // class that receives it.
        GraphQLResponseField field = new GraphQLResponseField("eventNum").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentSplitTimelineResponseProjection typename() {
        return typename(null);
    }

    public EventDataIncidentSplitTimelineResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the name of the object's concrete
        // type. It helps a client tell which type came back when a field can hold several types.
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}
