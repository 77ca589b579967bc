/*
 * Builds the selection for an audience monitor: scalar fields such as uuid, name and audiences,
 * the incidentCountHistory list with its own sub-selection, incidentCount and __typename. Each
 * field method appends one GraphQLResponseField to the inherited list and returns this for
 * chaining. The two computed fields also have overloads that attach an argument input carrying
 * audienceId. all$ selects everything without arguments and limits nesting through a counter map
 * held by this instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AudienceMonitorResponseProjection extends GraphQLResponseProjection {

    public AudienceMonitorResponseProjection() {
    }

    /**
     * Only incidentCountHistory is nested here, so this map holds at most one key.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AudienceMonitorResponseProjection all$(){
        return all$(3);
    }

    public AudienceMonitorResponseProjection all$(int maxDepth){
        uuid();
        monitorType();
        creatorId();
        name();
        description();
        audiences();
        // A fresh instance with all$() moves the counter from 0 to 1 and asks the history
        // projection for depth 3 - 1 = 2.
        if (projectionDepthOnFields.getOrDefault("AudienceMonitorResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory", 0) <= maxDepth) {
            projectionDepthOnFields.put("AudienceMonitorResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory", projectionDepthOnFields.getOrDefault("AudienceMonitorResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory", 0)+1);
            incidentCountHistory(new NotificationIncidentDailyCountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AudienceMonitorResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory", 0)));
        }
        // all$ requests incidentCount with no argument input; to pass an audienceId, call the
        // overload that takes AudienceMonitorIncidentCountParametrizedInput.
        incidentCount();
        typename();
        return this;    }

    public AudienceMonitorResponseProjection uuid(){
        return uuid(null);
    }

    public AudienceMonitorResponseProjection uuid(String alias){
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public AudienceMonitorResponseProjection monitorType(){
        return monitorType(null);
    }

    public AudienceMonitorResponseProjection monitorType(String alias){
        fields.add(new GraphQLResponseField("monitorType").alias(alias));
        return this;
    }

    public AudienceMonitorResponseProjection creatorId(){
        return creatorId(null);
    }

    public AudienceMonitorResponseProjection creatorId(String alias){
        fields.add(new GraphQLResponseField("creatorId").alias(alias));
        return this;
    }

    public AudienceMonitorResponseProjection name(){
        return name(null);
    }

    public AudienceMonitorResponseProjection name(String alias){
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public AudienceMonitorResponseProjection description(){
        return description(null);
    }

    public AudienceMonitorResponseProjection description(String alias){
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public AudienceMonitorResponseProjection audiences(){
        return audiences(null);
    }

    public AudienceMonitorResponseProjection audiences(String alias){
        fields.add(new GraphQLResponseField("audiences").alias(alias));
        return this;
    }

    public AudienceMonitorResponseProjection incidentCountHistory(NotificationIncidentDailyCountResponseProjection subProjection){
        // The cast selects the String-alias overload; a bare null would match both this one and
        // the input overload, and the call would not compile.
        return incidentCountHistory((String)null, subProjection);
    }

    public AudienceMonitorResponseProjection incidentCountHistory(String alias, NotificationIncidentDailyCountResponseProjection subProjection){
        fields.add(new GraphQLResponseField("incidentCountHistory").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Without an alias the field is requested under its own name, with the input's audienceId as
     * its argument.
     */
    public AudienceMonitorResponseProjection incidentCountHistory(AudienceMonitorIncidentCountHistoryParametrizedInput input, NotificationIncidentDailyCountResponseProjection subProjection){
        return incidentCountHistory(null, input, subProjection);
    }

    public AudienceMonitorResponseProjection incidentCountHistory(String alias, AudienceMonitorIncidentCountHistoryParametrizedInput input, NotificationIncidentDailyCountResponseProjection subProjection){
        // parameters attaches the input to this field as its argument list, and projection adds
        // the nested selection.
        fields.add(new GraphQLResponseField("incidentCountHistory").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public AudienceMonitorResponseProjection incidentCount(){
        // The cast is needed for the same reason: incidentCount(null) would fit both the String
        // and the input overload.
        return incidentCount((String)null);
    }

    public AudienceMonitorResponseProjection incidentCount(String alias){
        fields.add(new GraphQLResponseField("incidentCount").alias(alias));
        return this;
    }

    public AudienceMonitorResponseProjection incidentCount(AudienceMonitorIncidentCountParametrizedInput input){
        return incidentCount(null, input);
    }

    /**
     * An alias lets one query request incidentCount more than once, for example with different
     * audienceId inputs, because GraphQL needs distinct response names for such fields.
     */
    public AudienceMonitorResponseProjection incidentCount(String alias, AudienceMonitorIncidentCountParametrizedInput input){
        fields.add(new GraphQLResponseField("incidentCount").alias(alias).parameters(input));
        return this;
    }

    public AudienceMonitorResponseProjection typename(){
        return typename(null);
    }

    /**
     * __typename is the GraphQL introspection field that names the object's concrete type.
     */
    public AudienceMonitorResponseProjection typename(String alias){
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
