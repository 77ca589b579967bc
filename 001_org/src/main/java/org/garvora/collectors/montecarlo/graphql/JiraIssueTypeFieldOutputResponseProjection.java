package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**Jira Field (issue type field is based on)*/
@SuppressWarnings({"unused", "unchecked"})
public class JiraIssueTypeFieldOutputResponseProjection extends GraphQLResponseProjection {
    // Counts how many times each nested projection has been expanded by all$. This type has no
    // nested fields, so all$ never reads it.
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    
    // Selects every field, using a default depth budget of 3 for nested projections.
    public JiraIssueTypeFieldOutputResponseProjection all$() {
        return all$(3);
    }
    
    // Adds every scalar field plus __typename. maxDepth is accepted to match the other projections
    // but is not read here, because this type has no nested objects.
    public JiraIssueTypeFieldOutputResponseProjection all$(int maxDepth) {
        key();
        name();
        required();
        hasDefaultValue();
        hasDefaultValueInJira();
        type();
        typename();
        return this;
    }
    
    /**key of the field*/
    public JiraIssueTypeFieldOutputResponseProjection key() {
        return key(null);
    }
    
    /**key of the field*/
    public JiraIssueTypeFieldOutputResponseProjection key(String alias) {
        // Each call appends a new entry, so calling key twice selects the field twice. The alias
        // may be null, which the no-argument overload passes.
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }
    
    /**name of the field*/
    public JiraIssueTypeFieldOutputResponseProjection name() {
        return name(null);
    }
    
    /**name of the field*/
    public JiraIssueTypeFieldOutputResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }
    
    /**whether or not the field is mandatory on Jira*/
    public JiraIssueTypeFieldOutputResponseProjection required() {
        return required(null);
    }
    
    /**whether or not the field is mandatory on Jira*/
    public JiraIssueTypeFieldOutputResponseProjection required(String alias) {
        fields.add(new GraphQLResponseField("required").alias(alias));
        return this;
    }
    
    /**whether or not the field has a default value available in Monte Carlo*/
    public JiraIssueTypeFieldOutputResponseProjection hasDefaultValue() {
        return hasDefaultValue(null);
    }
    
    /**whether or not the field has a default value available in Monte Carlo*/
    public JiraIssueTypeFieldOutputResponseProjection hasDefaultValue(String alias) {
        fields.add(new GraphQLResponseField("hasDefaultValue").alias(alias));
        return this;
    }
    
    /**whether or not the field has a default value available in Jira*/
    public JiraIssueTypeFieldOutputResponseProjection hasDefaultValueInJira() {
        return hasDefaultValueInJira(null);
    }
    
    /**whether or not the field has a default value available in Jira*/
    public JiraIssueTypeFieldOutputResponseProjection hasDefaultValueInJira(String alias) {
        fields.add(new GraphQLResponseField("hasDefaultValueInJira").alias(alias));
        return this;
    }
    
    /**type of the field*/
    public JiraIssueTypeFieldOutputResponseProjection type() {
        return type(null);
    }
    
    /**type of the field*/
    public JiraIssueTypeFieldOutputResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }
    
    public JiraIssueTypeFieldOutputResponseProjection typename() {
        return typename(null);
    }
    
    // __typename is the GraphQL meta field naming the concrete type of the returned object. Like
    // the other selectors, it appends one more entry on every call.
    public JiraIssueTypeFieldOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
