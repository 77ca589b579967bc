/*
 * Builds the request for the testDatabaseCredentials GraphQL mutation. Each of the eleven setters
 * stores its argument in an ordered input map under the argument's GraphQL name, and the library
 * reads that map through getInput. The nested Builder collects the same values in fields, then
 * build() creates the request with the alias and calls every setter in a fixed order. The getters
 * report the operation name, the MUTATION type and the alias. The alias falls back to the
 * operation name when none is given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestDatabaseCredentialsMutationRequest implements GraphQLOperationRequest {

	/**
	 * This name is reported as the operation name and is also the alias when none is given.
	 */
	public static final String OPERATION_NAME = "testDatabaseCredentials";

	public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

	private String alias;
	/**
	 * A LinkedHashMap keeps keys in first-insertion order. Calling a setter again replaces the
	 * value but leaves the key in its original position.
	 */
	private final Map<String, Object> input = new LinkedHashMap<>();
	/**
	 * This set starts empty and is returned as-is by getUseObjectMapperForInputSerialization.
	 */
	private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

	public TestDatabaseCredentialsMutationRequest() {
		super();
	}

	public TestDatabaseCredentialsMutationRequest(String alias) {
		super();
		this.alias = alias;
	}

	/**
	 * A null argument is still stored, so the key becomes present in input with a null value
	 * rather than staying absent.
	 */
	public void setAssumableRole(String assumableRole) {
		input.put("assumableRole", assumableRole);
	}

	public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
		input.put("connectionOptions", connectionOptions);
	}

	public void setConnectionType(String connectionType) {
		input.put("connectionType", connectionType);
	}

	public void setDbName(String dbName) {
		input.put("dbName", dbName);
	}

	public void setDbType(String dbType) {
		input.put("dbType", dbType);
	}

	public void setExternalId(String externalId) {
		input.put("externalId", externalId);
	}

	public void setHost(String host) {
		input.put("host", host);
	}

	public void setPassword(String password) {
		input.put("password", password);
	}

	public void setPort(Integer port) {
		input.put("port", port);
	}

	public void setSslOptions(SslInputOptions sslOptions) {
		input.put("sslOptions", sslOptions);
	}

	public void setUser(String user) {
		input.put("user", user);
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
		// new TestDatabaseCredentialsMutationRequest("a1") reports "a1", while the no-arg
		// constructor reports "testDatabaseCredentials".
		return alias != null ? alias : OPERATION_NAME;
	}

	@Override
	public Map<String, Object> getInput() {
		// Returns the live map, not a copy, so changes made by callers alter this request.
		return input;
	}

	@Override
	public Set<String> getUseObjectMapperForInputSerialization() {
		return useObjectMapperForInputSerialization;
	}

	@Override
	public String toString() {
		// Prints the input map, including entries whose value is null.
		return Objects.toString(input);
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		private String alias;
		private String assumableRole;
		private ConnectionTestOptions connectionOptions;
		private String connectionType;
		private String dbName;
		private String dbType;
		private String externalId;
		private String host;
		private String password;
		private Integer port;
		private SslInputOptions sslOptions;
		private String user;

		public Builder alias(String alias) {
			this.alias = alias;
			return this;
		}

		public Builder setAssumableRole(String assumableRole) {
			this.assumableRole = assumableRole;
			return this;
		}

		public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
			this.connectionOptions = connectionOptions;
			return this;
		}

		public Builder setConnectionType(String connectionType) {
			this.connectionType = connectionType;
			return this;
		}

		public Builder setDbName(String dbName) {
			this.dbName = dbName;
			return this;
		}

		public Builder setDbType(String dbType) {
			this.dbType = dbType;
			return this;
		}

		public Builder setExternalId(String externalId) {
			this.externalId = externalId;
			return this;
		}

		public Builder setHost(String host) {
			this.host = host;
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

		public Builder setSslOptions(SslInputOptions sslOptions) {
			this.sslOptions = sslOptions;
			return this;
		}

		public Builder setUser(String user) {
			this.user = user;
			return this;
		}

		/**
		 * Because every setter is called, the built request's input always holds all eleven keys
		 * in this order, with null for any value the builder never set.
		 */
		public TestDatabaseCredentialsMutationRequest build() {
			TestDatabaseCredentialsMutationRequest obj = new TestDatabaseCredentialsMutationRequest(alias);
			obj.setAssumableRole(assumableRole);
			obj.setConnectionOptions(connectionOptions);
			obj.setConnectionType(connectionType);
			obj.setDbName(dbName);
			obj.setDbType(dbType);
			obj.setExternalId(externalId);
			obj.setHost(host);
			obj.setPassword(password);
			obj.setPort(port);
			obj.setSslOptions(sslOptions);
			obj.setUser(user);
			return obj;
		}
	}

}
