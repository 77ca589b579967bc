/*
 * Holds a name and a uri as a serializable bean. It is filled either by setters or by the nested
 * Builder, whose build() passes both values to the two-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SiteRef implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * uri is held as a plain String; no URI parsing or validation happens here.
     */
    private String uri;

    public SiteRef() {
    }

    /**
     * Both parameters are Strings, so swapping name and uri compiles unnoticed; the order is name
     * then uri.
     */
    public SiteRef(String name, String uri) {
        this.name = name;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        // Only non-null fields are emitted, name before uri. With only uri set, the output holds a
        // single "uri: " entry and no separator.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (uri != null) {
            joiner.add("uri: " + GraphQLRequestSerializer.getEntry(uri));
        }
        return joiner.toString();
    }

    public static SiteRef.Builder builder() {
        return new SiteRef.Builder();
    }

    public static class Builder {

        private String name;
        private String uri;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public SiteRef build() {
            return new SiteRef(name, uri);
        }

    }
}
