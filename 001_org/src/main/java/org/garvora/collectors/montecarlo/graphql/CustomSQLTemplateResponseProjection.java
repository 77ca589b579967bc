/*
 * Builds the field selection for a custom SQL template response. Each selector appends one
 * GraphQLResponseField to the inherited fields list and returns this, so calls chain. all$ selects
 * every scalar of the type in a fixed sequence, followed by __typename. The type has no nested
 * object fields, so no depth counting happens. Calling a selector twice appends that field twice,
 * because nothing checks for repeats.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CustomSQLTemplateResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

	/**
	 * Starts at depth 3, the same default that every projection in this package uses.
	 */
	public CustomSQLTemplateResponseProjection all$() {
		return all$(3);
	}

	/**
	 * Appends uuid, name, dialect, description, sqlTemplate, queryResultType, id and then
	 * __typename, in that order.
	 */
	public CustomSQLTemplateResponseProjection all$(int currentLevel) {
		uuid();
		name();
		dialect();
		description();
		sqlTemplate();
		queryResultType();
		id();
		typename();
		return this;
	}
    public CustomSQLTemplateResponseProjection uuid() {
        return uuid(null);
    }

    /**
     * When an alias is given, uuid is requested under that response key; the no-argument form
     * above passes null.
     */
    public CustomSQLTemplateResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public CustomSQLTemplateResponseProjection name() {
        return name(null);
    }

    public CustomSQLTemplateResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public CustomSQLTemplateResponseProjection dialect() {
        return dialect(null);
    }

    public CustomSQLTemplateResponseProjection dialect(String alias) {
        fields.add(new GraphQLResponseField("dialect").alias(alias));
        return this;
    }

    public CustomSQLTemplateResponseProjection description() {
        return description(null);
    }

    public CustomSQLTemplateResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public CustomSQLTemplateResponseProjection sqlTemplate() {
        return sqlTemplate(null);
    }

    public CustomSQLTemplateResponseProjection sqlTemplate(String alias) {
        fields.add(new GraphQLResponseField("sqlTemplate").alias(alias));
        return this;
    }

    public CustomSQLTemplateResponseProjection queryResultType() {
        return queryResultType(null);
    }

    public CustomSQLTemplateResponseProjection queryResultType(String alias) {
        fields.add(new GraphQLResponseField("queryResultType").alias(alias));
        return this;
    }

    public CustomSQLTemplateResponseProjection id() {
        return id(null);
    }

    public CustomSQLTemplateResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public CustomSQLTemplateResponseProjection typename() {
        return typename(null);
    }

    public CustomSQLTemplateResponseProjection typename(String alias) {
        // Selects the GraphQL meta-field __typename, which reports the concrete type name of the
        // returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
