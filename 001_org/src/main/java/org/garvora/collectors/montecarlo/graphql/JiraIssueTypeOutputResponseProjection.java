/*
 * Builds the selection set for a Jira issue type in a GraphQL response. Each method appends one
 * GraphQLResponseField to the inherited fields list and returns this, so calls chain and their
 * order is the order the fields are requested. all$ selects every scalar field plus a nested
 * fields selection built by JiraIssueTypeFieldOutputResponseProjection, whose own all$ selects its
 * scalar fields and ignores the depth it receives. projectionDepthOnFields belongs to this
 * instance and counts how many times all$ has expanded the nested fields selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**Jira issue type output object*/
@SuppressWarnings({"unused", "unchecked"})
public class JiraIssueTypeOutputResponseProjection extends GraphQLResponseProjection {
    // Counts, per nested field key, how many times all$ on this instance has expanded that field;
    // the count is subtracted from maxDepth before the child projection is built.
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    
    public JiraIssueTypeOutputResponseProjection all$() {
        // Sets the default nesting budget to 3.
        return all$(3);
    }
    
    public JiraIssueTypeOutputResponseProjection all$(int maxDepth) {
        id();
        name();
        untranslatedName();
        // The counter starts at 0, so the nested fields selection is added whenever maxDepth is 0
        // or more, and a negative maxDepth skips it. Calling all$ twice on one instance appends
        // every field again.
        if (projectionDepthOnFields.getOrDefault("JiraIssueTypeOutputResponseProjection.JiraIssueTypeFieldOutputResponseProjection.fields", 0) <= maxDepth) {
            projectionDepthOnFields.put("JiraIssueTypeOutputResponseProjection.JiraIssueTypeFieldOutputResponseProjection.fields", projectionDepthOnFields.getOrDefault("JiraIssueTypeOutputResponseProjection.JiraIssueTypeFieldOutputResponseProjection.fields", 0) + 1);
            // With maxDepth 3 the counter becomes 1 and the child projection is built with
            // all$(2).
            fields(new JiraIssueTypeFieldOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("JiraIssueTypeOutputResponseProjection.JiraIssueTypeFieldOutputResponseProjection.fields", 0)));
        }
        typename();
        return this;
    }
    
    /**unique ID of the issue type*/
    public JiraIssueTypeOutputResponseProjection id() {
        return id(null);
    }
    
    /**unique ID of the issue type*/
    public JiraIssueTypeOutputResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    
    /**name of the issue type*/
    public JiraIssueTypeOutputResponseProjection name() {
        return name(null);
    }
    
    /**name of the issue type*/
    public JiraIssueTypeOutputResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }
    
    /**un-translated name of the issue type*/
    public JiraIssueTypeOutputResponseProjection untranslatedName() {
        return untranslatedName(null);
    }
    
    /**un-translated name of the issue type*/
    public JiraIssueTypeOutputResponseProjection untranslatedName(String alias) {
        fields.add(new GraphQLResponseField("untranslatedName").alias(alias));
        return this;
    }
    
    /**Fields of this issue type*/
    public JiraIssueTypeOutputResponseProjection fields(JiraIssueTypeFieldOutputResponseProjection subProjection) {
        return fields(null, subProjection);
    }
    
    /**Fields of this issue type*/
    public JiraIssueTypeOutputResponseProjection fields(String alias, JiraIssueTypeFieldOutputResponseProjection subProjection) {
        // The sub-projection is attached to this field, so its selected fields become the nested
        // selection set under fields.
        fields.add(new GraphQLResponseField("fields").alias(alias).projection(subProjection));
        return this;
    }
    
    public JiraIssueTypeOutputResponseProjection typename() {
        return typename(null);
    }
    
    public JiraIssueTypeOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
