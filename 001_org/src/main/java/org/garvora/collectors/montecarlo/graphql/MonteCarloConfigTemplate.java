/*
 * Holds one configuration template as a serializable value: an optional namespace, the template
 * text and its resolved form, creation and last-update times kept as strings, the user who last
 * updated it, and an id. It implements Node and supplies that interface's getId. Objects are
 * filled through setters, the all-arguments constructor or the nested Builder, and toString
 * renders the non-null fields as a GraphQL-style object literal through GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * MonteCarloConfigTemplate type
 */
@SuppressWarnings("all")
public class MonteCarloConfigTemplate implements Serializable, Node {

    private static final long serialVersionUID = 1L;

    private String namespace;

    @NotNull
    private String template;

    @NotNull
    private String resolvedTemplate;

    /**
     * Times are kept as raw strings and are never parsed, so their format is whatever the caller
     * or the response supplies.
     */
    private String createdTime;

    /**
     * toString passes this nested object to GraphQLRequestSerializer.getEntry as one value.
     */
    private User lastUpdateUser;

    private String lastUpdateTime;

    @NotNull
    private String id;

    public MonteCarloConfigTemplate() {
    } 

    public MonteCarloConfigTemplate(String namespace, String template, String resolvedTemplate, String createdTime, User lastUpdateUser, String lastUpdateTime, String id) {
        this.namespace = namespace;
        this.template = template;
        this.resolvedTemplate = resolvedTemplate;
        this.createdTime = createdTime;
        this.lastUpdateUser = lastUpdateUser;
        this.lastUpdateTime = lastUpdateTime;
        this.id = id;
    }

    public String getNamespace() { return namespace; }

    public void setNamespace(String namespace) { this.namespace = namespace; }

    public String getTemplate() { return template; }

    public void setTemplate(String template) { this.template = template; }

    public String getResolvedTemplate() { return resolvedTemplate; }

    public void setResolvedTemplate(String resolvedTemplate) { this.resolvedTemplate = resolvedTemplate; }

    public String getCreatedTime() { return createdTime; }

    public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }

    public User getLastUpdateUser() { return lastUpdateUser; }

    public void setLastUpdateUser(User lastUpdateUser) { this.lastUpdateUser = lastUpdateUser; }

    public String getLastUpdateTime() { return lastUpdateTime; }

    public void setLastUpdateTime(String lastUpdateTime) { this.lastUpdateTime = lastUpdateTime; }

    /**
     * Overrides the id accessor that Node declares, so code that handles Node values reads this
     * same id field.
     */
    @Override
    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    @Override
    public String toString() {
        // Every field is optional here. When all of them are null, the joiner emits only its
        // prefix and suffix, which gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (namespace != null) {
            joiner.add("namespace: " + GraphQLRequestSerializer.getEntry(namespace));
        }
        if (template != null) {
            joiner.add("template: " + GraphQLRequestSerializer.getEntry(template));
        }
        if (resolvedTemplate != null) {
            joiner.add("resolvedTemplate: " + GraphQLRequestSerializer.getEntry(resolvedTemplate));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (lastUpdateUser != null) {
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        }
        if (lastUpdateTime != null) {
            joiner.add("lastUpdateTime: " + GraphQLRequestSerializer.getEntry(lastUpdateTime));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds values until build passes them, in constructor order, to a new template. Each setter
     * returns the builder so calls chain, and the builder can build more than once.
     */
    public static class Builder {

        private String namespace;

        private String template;

        private String resolvedTemplate;

        private String createdTime;

        private User lastUpdateUser;

        private String lastUpdateTime;

        private String id;

        public Builder setNamespace(String namespace) { this.namespace = namespace; return this; }

        public Builder setTemplate(String template) { this.template = template; return this; }

        public Builder setResolvedTemplate(String resolvedTemplate) { this.resolvedTemplate = resolvedTemplate; return this; }

        public Builder setCreatedTime(String createdTime) { this.createdTime = createdTime; return this; }

        public Builder setLastUpdateUser(User lastUpdateUser) { this.lastUpdateUser = lastUpdateUser; return this; }

        public Builder setLastUpdateTime(String lastUpdateTime) { this.lastUpdateTime = lastUpdateTime; return this; }

        public Builder setId(String id) { this.id = id; return this; }

        /**
         * The argument order has to match the seven-parameter constructor exactly. Several
         * neighbouring parameters are Strings, so a swap would still compile.
         */
        public MonteCarloConfigTemplate build() {
            return new MonteCarloConfigTemplate(namespace, template, resolvedTemplate, createdTime, lastUpdateUser, lastUpdateTime, id);
        }
    }

}
