/*
 * Describes one saveSlackCredentials mutation call for the codegen client. The setters or the
 * Builder fill an ordered argument map, and the GraphQLOperationRequest getters hand the operation
 * type, name, alias and that map to the library's request serializer. A caller builds a request,
 * sets its arguments, then passes it to that serializer together with a response projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class SaveSlackCredentialsMutationRequest implements GraphQLOperationRequest {
	public static final String OPERATION_NAME = "saveSlackCredentials";
	public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
	private String alias;
	/**
	 * LinkedHashMap keeps arguments in the order they were first put; a Builder-made request lists
	 * key, slackAppType, then slackInstallationUuid.
	 */
	private final Map<String, Object> input = new LinkedHashMap<>();
	/**
	 * Starts empty, and no method in this class adds a name to it.
	 */
	private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

	public SaveSlackCredentialsMutationRequest() {
	}

	public SaveSlackCredentialsMutationRequest(String alias) {
		this.alias = alias;
	}

	public void setKey(String key) {
		this.input.put("key", key);
	}

	public void setSlackAppType(SlackAppType slackAppType) {
		this.input.put("slackAppType", slackAppType);
	}

	public void setSlackInstallationUuid(String slackInstallationUuid) {
		this.input.put("slackInstallationUuid", slackInstallationUuid);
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
		// With no alias given, the operation name doubles as the alias, so a request built without
		// alias(...) reports "saveSlackCredentials".
		return this.alias != null? this.alias : OPERATION_NAME;
	}

	@Override
	public Map<String, Object> getInput() {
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
		private String key;
		private SlackAppType slackAppType;
		private String slackInstallationUuid;

		public Builder alias(String alias) {
			this.alias = alias;
			return this;
		}

		public Builder setKey(String key) {
			this.key = key;
			return this;
		}

		public Builder setSlackAppType(SlackAppType slackAppType) {
			this.slackAppType = slackAppType;
			return this;
		}

		public Builder setSlackInstallationUuid(String slackInstallationUuid) {
			this.slackInstallationUuid = slackInstallationUuid;
			return this;
		}

		public SaveSlackCredentialsMutationRequest build() {
			// Every setter runs even for builder fields never set, so the input map always ends up
			// with all three keys, some possibly mapped to null.
			SaveSlackCredentialsMutationRequest obj = new SaveSlackCredentialsMutationRequest(alias);
			obj.setKey(key);
			obj.setSlackAppType(slackAppType);
			obj.setSlackInstallationUuid(slackInstallationUuid);
			return obj;
		}
	}

}
