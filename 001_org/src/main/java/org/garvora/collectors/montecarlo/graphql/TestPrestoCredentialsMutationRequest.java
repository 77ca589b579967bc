/*
 * Describes the testPrestoCredentials GraphQL mutation as a GraphQLOperationRequest. It holds a
 * fixed name and type, an optional alias, and nine named input arguments covering host, port,
 * scheme, catalog, schema, user, password, SSL and connection options. Each setter writes one
 * entry into an insertion-ordered input map. The nested Builder gathers values, then creates the
 * request with its alias and calls every setter in a fixed order. The interface getters expose the
 * alias, the operation and the live input map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unused")
public class TestPrestoCredentialsMutationRequest implements GraphQLOperationRequest {


    public static final String OPERATION_NAME = "testPrestoCredentials";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * Keeps keys in the order first put. Calling a setter again changes only the value, and
     * passing null leaves the key present with a null value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Left empty, since nothing here adds names to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    @SuppressWarnings("Indentation")
    public TestPrestoCredentialsMutationRequest()
    {
    }
    public void setCatalog(String catalog) {
        this.input.put("catalog", catalog);
    }

    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        this.input.put("connectionOptions", connectionOptions);
    }

    public void setHost(String host) {
        this.input.put("host", host);
    }

    public void setHttpScheme(String httpScheme) {
        this.input.put("httpScheme", httpScheme);
    }

    public void setPassword(String password) {
        this.input.put("password", password);
    }

    /**
     * Takes Integer rather than int, so a null port is accepted and stored as a null entry.
     */
    public void setPort(Integer port) {
        this.input.put("port", port);
    }

    public void setSchema(String schema) {
        this.input.put("schema", schema);
    }

    public void setSslOptions(SslInputOptions sslOptions) {
        this.input.put("sslOptions", sslOptions);
    }

    public void setUser(String user) {
        this.input.put("user", user);
    }

    public TestPrestoCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // Returns "testPrestoCredentials" whenever the request was built without an alias.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the same map the setters fill, so callers can change the request's arguments
        // through it.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;

        private String catalog;
        private ConnectionTestOptions connectionOptions;
        private String host;
        private String httpScheme;
        private String password;
        private Integer port;
        private String schema;
        private SslInputOptions sslOptions;
        private String user;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        @SuppressWarnings("unchecked")
        public TestPrestoCredentialsMutationRequest build() {
            // The alias is fixed at construction, because the request has no alias setter.
            TestPrestoCredentialsMutationRequest $req = new TestPrestoCredentialsMutationRequest($alias);
            // Every setter runs, so the map always holds all nine keys in this order. A Builder
            // given only host and port yields catalog and connectionOptions as null, then host,
            // then httpScheme and password as null, then port, and the rest as null.
            $req.setCatalog(catalog);
            $req.setConnectionOptions(connectionOptions);
            $req.setHost(host);
            $req.setHttpScheme(httpScheme);
            $req.setPassword(password);
            $req.setPort(port);
            $req.setSchema(schema);
            $req.setSslOptions(sslOptions);
            $req.setUser(user);
            return $req;
        }
        public Builder setCatalog(String catalog) {
            this.catalog = catalog;
            return this;
        }

        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
            this.connectionOptions = connectionOptions;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setHttpScheme(String httpScheme) {
            this.httpScheme = httpScheme;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setPort(Integer port) {
            this.port = port;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setSslOptions(SslInputOptions sslOptions) {
            this.sslOptions = sslOptions;
            return this;
        }

        public Builder setUser(String user) {
            this.user = user;
            return this;
        }

    }
}
