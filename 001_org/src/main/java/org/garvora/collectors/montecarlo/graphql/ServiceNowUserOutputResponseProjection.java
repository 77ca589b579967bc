/*
 * Builds the selection set for the user output type, which has four plain fields: sysId, userId,
 * displayName and email. Each field is added by its own method with an optional alias. all$
 * selects all four in that order and then __typename. Every method returns this, so a caller can
 * chain only the fields it needs, for example new
 * ServiceNowUserOutputResponseProjection().userId().email().
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * ServiceNowUserOutputResponseProjection
 */
public class ServiceNowUserOutputResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ServiceNowUserOutputResponseProjection all$() {
        return all$(3);
    }

    public ServiceNowUserOutputResponseProjection all$(int maxDepth) {
        this.sysId();
        this.userId();
        this.displayName();
        this.email();
        this.typename();
        return this;
    }

    public ServiceNowUserOutputResponseProjection sysId() {
        return sysId(null);
    }

    /**
     * Passing an alias makes sysId come back under that key, which lets callers map it to a name
     * of their own.
     */
    public ServiceNowUserOutputResponseProjection sysId(String alias) {
        fields.add(new GraphQLResponseField("sysId").alias(alias));
        return this;
    }

    public ServiceNowUserOutputResponseProjection userId() {
        return userId(null);
    }

    public ServiceNowUserOutputResponseProjection userId(String alias) {
        fields.add(new GraphQLResponseField("userId").alias(alias));
        return this;
    }

    public ServiceNowUserOutputResponseProjection displayName() {
        return displayName(null);
    }

    public ServiceNowUserOutputResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public ServiceNowUserOutputResponseProjection email() {
        return email(null);
    }

    public ServiceNowUserOutputResponseProjection email(String alias) {
        fields.add(new GraphQLResponseField("email").alias(alias));
        return this;
    }

    public ServiceNowUserOutputResponseProjection typename() {
        return typename(null);
    }

    /**
     * An alias changes only the response key for __typename; the value is still the name of the
     * object's concrete type.
     */
    public ServiceNowUserOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
