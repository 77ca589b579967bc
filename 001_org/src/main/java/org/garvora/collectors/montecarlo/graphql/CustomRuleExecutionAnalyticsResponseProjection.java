/*
 * Lists which fields of a custom rule's execution analytics a GraphQL query should return. Every
 * field here is a scalar, so all$ simply adds date, runs, passes, breaches and __typename in that
 * order. Each field method appends one entry to the inherited fields list and returns this for
 * chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public  class CustomRuleExecutionAnalyticsResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CustomRuleExecutionAnalyticsResponseProjection all$() {
      // The default depth of 3 is passed on but changes nothing here.
      return all$(3);
    }

    /**
     * maxDepth is not read because there are no nested fields, so any value, even a negative one,
     * selects the same five fields. Each call appends them again, so calling twice lists every
     * field twice.
     */
    public CustomRuleExecutionAnalyticsResponseProjection all$(int maxDepth) {
      date();
      runs();
      passes();
      breaches();
      typename();
      return this;
    }

    public CustomRuleExecutionAnalyticsResponseProjection date() {
      // The no-argument overload passes a null alias.
      return date(null);
    }
    public CustomRuleExecutionAnalyticsResponseProjection date(String alias) {
      GraphQLResponseField field = new GraphQLResponseField("date");
      field.alias(alias);
      fields.add(field);
      return this;
    }

    public CustomRuleExecutionAnalyticsResponseProjection runs() {
      return runs(null);
    }
    public CustomRuleExecutionAnalyticsResponseProjection runs(String alias) {
      GraphQLResponseField field = new GraphQLResponseField("runs");
      field.alias(alias);
      fields.add(field);
      return this;
    }

    public CustomRuleExecutionAnalyticsResponseProjection passes() {
      return passes(null);
    }
    public CustomRuleExecutionAnalyticsResponseProjection passes(String alias) {
      GraphQLResponseField field = new GraphQLResponseField("passes");
      field.alias(alias);
      fields.add(field);
      return this;
    }

    public CustomRuleExecutionAnalyticsResponseProjection breaches() {
      return breaches(null);
    }
    public CustomRuleExecutionAnalyticsResponseProjection breaches(String alias) {
      GraphQLResponseField field = new GraphQLResponseField("breaches");
      field.alias(alias);
      fields.add(field);
      return this;
    }

    public CustomRuleExecutionAnalyticsResponseProjection typename() {
      return typename(null);
    }
    public CustomRuleExecutionAnalyticsResponseProjection typename(String alias) {
      // __typename asks the server for the name of the object's type.
      GraphQLResponseField field = new GraphQLResponseField("__typename");
      field.alias(alias);
      fields.add(field);
      return this;
    }

}
