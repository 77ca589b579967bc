package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/** Response projection for the configuration of a monitor. */
public class MonitorConfigurationResponseProjection extends GraphQLResponseProjection {

    /**
     * Not read by this class, because none of its fields take a sub-projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MonitorConfigurationResponseProjection all$() {
        // The default depth of 3 matches the other projections, but here it changes nothing.
        return all$(3);
    }

    /**
     * Selects all four fields in the order timeField, aggregationType, lookbackDays, __typename.
     * depth has no effect.
     */
    public MonitorConfigurationResponseProjection all$(int depth) {
        timeField();
        aggregationType();
        lookbackDays();
        typename();
        return this;
    }

    /** The name of the selected time field to use as the basis for aggregating data. */
    public MonitorConfigurationResponseProjection timeField() {
        return timeField(null);
    }

    /** The name of the selected time field to use as the basis for aggregating data. */
    public MonitorConfigurationResponseProjection timeField(String alias) {
        fields.add(new GraphQLResponseField("timeField").alias(alias));
        return this;
    }

    /** The method used for aggregate time intervals. */
    public MonitorConfigurationResponseProjection aggregationType() {
        return aggregationType(null);
    }

    /** The method used for aggregate time intervals. */
    public MonitorConfigurationResponseProjection aggregationType(String alias) {
        fields.add(new GraphQLResponseField("aggregationType").alias(alias));
        return this;
    }

    /** Lookback period in days. */
    public MonitorConfigurationResponseProjection lookbackDays() {
        return lookbackDays(null);
    }

    /** Lookback period in days. */
    public MonitorConfigurationResponseProjection lookbackDays(String alias) {
        fields.add(new GraphQLResponseField("lookbackDays").alias(alias));
        return this;
    }

    public MonitorConfigurationResponseProjection typename() {
        return typename(null);
    }

    public MonitorConfigurationResponseProjection typename(String alias) {
        // __typename lets the result be matched to its GraphQL type. all$ requests it last.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
