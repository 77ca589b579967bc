/*
 * Builds the request for the testDatabricksCredentialsV2 GraphQL mutation. Its four setters store
 * values in an ordered input map under the argument names, and the library reads that map through
 * getInput along with the operation name, the MUTATION type and the alias. The nested Builder
 * collects the values, creates the request with the alias, and calls every setter in turn. The
 * alias falls back to the operation name when none is given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestDatabricksCredentialsV2MutationRequest implements GraphQLOperationRequest {

	public static final String OPERATION_NAME = "testDatabricksCredentialsV2";

	public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

	private String alias;
	/**
	 * Keys keep first-insertion order. A second call to the same setter replaces the value in
	 * place, and a null value is stored like any other.
	 */
	private final Map<String, Object> input = new LinkedHashMap<>();
	private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

	public TestDatabricksCredentialsV2MutationRequest() {
		super();
	}

	public TestDatabricksCredentialsV2MutationRequest(String alias) {
		super();
		this.alias = alias;
	}

	public void setConnectionDetails(SparkDatabricksInput connectionDetails) {
		input.put("connectionDetails", connectionDetails);
	}

	public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
		input.put("connectionOptions", connectionOptions);
	}

	public void setJobId(String jobId) {
		input.put("jobId", jobId);
	}

	public void setValidationName(String validationName) {
		input.put("validationName", validationName);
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
		// With alias "v2" this returns "v2", and with the no-arg constructor it returns
		// "testDatabricksCredentialsV2".
		return alias != null ? alias : OPERATION_NAME;
	}

	@Override
	public Map<String, Object> getInput() {
		// Returns the live map, so edits made by callers change the request itself.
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

		private String alias;
		private SparkDatabricksInput connectionDetails;
		private ConnectionTestOptions connectionOptions;
		private String jobId;
		private String validationName;

		public Builder alias(String alias) {
			this.alias = alias;
			return this;
		}

		public Builder setConnectionDetails(SparkDatabricksInput connectionDetails) {
			this.connectionDetails = connectionDetails;
			return this;
		}

		public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
			this.connectionOptions = connectionOptions;
			return this;
		}

		public Builder setJobId(String jobId) {
			this.jobId = jobId;
			return this;
		}

		public Builder setValidationName(String validationName) {
			this.validationName = validationName;
			return this;
		}

		/**
		 * Every setter is called, so input always ends up with connectionDetails,
		 * connectionOptions, jobId and validationName in that order, null where unset.
		 */
		public TestDatabricksCredentialsV2MutationRequest build() {
			TestDatabricksCredentialsV2MutationRequest obj = new TestDatabricksCredentialsV2MutationRequest(alias);
			obj.setConnectionDetails(connectionDetails);
			obj.setConnectionOptions(connectionOptions);
			obj.setJobId(jobId);
			obj.setValidationName(validationName);
			return obj;
		}
	}

}
