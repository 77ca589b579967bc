/*
 * Builds a GraphQL response selection by appending named fields to the inherited fields
 * collection; each method returns this so calls chain into one projection. all$ requests all
 * fourteen fields in turn, timestamp through clientIp and then __typename, while callers who want
 * fewer call only the single-field methods they need. Every field has two forms: the no-argument
 * one passes a null alias to the alias form, which creates the GraphQLResponseField and adds it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AccountAuditLogResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AccountAuditLogResponseProjection all$() {
        return all$(3);
    }

    /**
     * Calls the fourteen field methods in this order, each without an alias, and returns this so
     * more fields can be chained after it.
     */
    public AccountAuditLogResponseProjection all$(int maxDepth) {
        timestamp();
        accountUuid();
        accountName();
        email();
        firstName();
        lastName();
        url();
        eventType();
        apiName();
        apiIsQuery();
        apiCallReferences();
        apiCallSource();
        clientIp();
        typename();
        return this;
    }

    public AccountAuditLogResponseProjection timestamp() {
        return timestamp(null);
    }

    /**
     * Each alias form builds a new GraphQLResponseField for the fixed field name and sets the
     * alias on it; a null alias keeps the field name as the response key.
     */
    public AccountAuditLogResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public AccountAuditLogResponseProjection accountUuid() {
        return accountUuid(null);
    }

    public AccountAuditLogResponseProjection accountUuid(String alias) {
        fields.add(new GraphQLResponseField("accountUuid").alias(alias));
        return this;
    }

    public AccountAuditLogResponseProjection accountName() {
        return accountName(null);
    }

    public AccountAuditLogResponseProjection accountName(String alias) {
        fields.add(new GraphQLResponseField("accountName").alias(alias));
        return this;
    }

    public AccountAuditLogResponseProjection email() {
        return email(null);
    }

    /**
     * With an alias such as "userEmail" the response carries this value under userEmail instead of
     * email, which lets one query request the same field twice under different keys.
     */
    public AccountAuditLogResponseProjection email(String alias) {
        fields.add(new GraphQLResponseField("email").alias(alias));
        return this;
    }

    public AccountAuditLogResponseProjection firstName() {
        return firstName(null);
    }

    public AccountAuditLogResponseProjection firstName(String alias) {
        fields.add(new GraphQLResponseField("firstName").alias(alias));
        return this;
    }

    public AccountAuditLogResponseProjection lastName() {
        return lastName(null);
    }

    public AccountAuditLogResponseProjection lastName(String alias) {
        fields.add(new GraphQLResponseField("lastName").alias(alias));
        return this;
    }

    public AccountAuditLogResponseProjection url() {
        return url(null);
    }

    public AccountAuditLogResponseProjection url(String alias) {
        // No alias by default; url() passes null like the other no-argument forms.
        fields.add(new GraphQLResponseField("url").alias(alias));
        return this;
    }

    public AccountAuditLogResponseProjection eventType() {
        return eventType(null);
    }

    public AccountAuditLogResponseProjection eventType(String alias) {
        fields.add(new GraphQLResponseField("eventType").alias(alias));
        return this;
    }

    public AccountAuditLogResponseProjection apiName() {
        return apiName(null);
    }

    public AccountAuditLogResponseProjection apiName(String alias) {
        fields.add(new GraphQLResponseField("apiName").alias(alias));
        return this;
    }

    public AccountAuditLogResponseProjection apiIsQuery() {
        return apiIsQuery(null);
    }

    public AccountAuditLogResponseProjection apiIsQuery(String alias) {
        // The quoted string is the field name placed in the request, so it must match the schema's
        // spelling exactly.
        fields.add(new GraphQLResponseField("apiIsQuery").alias(alias));
        return this;
    }

    public AccountAuditLogResponseProjection apiCallReferences() {
        return apiCallReferences(null);
    }

    public AccountAuditLogResponseProjection apiCallReferences(String alias) {
        fields.add(new GraphQLResponseField("apiCallReferences").alias(alias));
        return this;
    }

    public AccountAuditLogResponseProjection apiCallSource() {
        return apiCallSource(null);
    }

    public AccountAuditLogResponseProjection apiCallSource(String alias) {
        fields.add(new GraphQLResponseField("apiCallSource").alias(alias));
        return this;
    }

    public AccountAuditLogResponseProjection clientIp() {
        return clientIp(null);
    }

    public AccountAuditLogResponseProjection clientIp(String alias) {
        // The last data field in all$, added just before __typename.
        fields.add(new GraphQLResponseField("clientIp").alias(alias));
        return this;
    }


    public AccountAuditLogResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field naming the object's concrete type, requested like any
     * other field.
     */
    public AccountAuditLogResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
