/*
 * Describes one saveTableImportanceStats mutation call for the codegen client. The setters or the
 * Builder put importanceScore, isImportant and mcon into an ordered argument map, and the
 * GraphQLOperationRequest getters expose that map, together with the operation type, name and
 * alias, for the library to serialize.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class SaveTableImportanceStatsMutationRequest implements GraphQLOperationRequest {
	public static final String OPERATION_NAME = "saveTableImportanceStats";
	public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
	private String alias;
	/**
	 * Insertion order is kept, so a Builder-made request lists importanceScore, isImportant, then
	 * mcon.
	 */
	private final Map<String, Object> input = new LinkedHashMap<>();
	/**
	 * Starts empty; no method here adds names to it.
	 */
	private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

	public SaveTableImportanceStatsMutationRequest() {
	}

	public SaveTableImportanceStatsMutationRequest(String alias) {
		this.alias = alias;
	}

	public void setImportanceScore(Double importanceScore) {
		this.input.put("importanceScore", importanceScore);
	}

	public void setIsImportant(Boolean isImportant) {
		this.input.put("isImportant", isImportant);
	}

	public void setMcon(String mcon) {
		this.input.put("mcon", mcon);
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
		// Falls back to "saveTableImportanceStats" when no alias was set.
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
		private Double importanceScore;
		private Boolean isImportant;
		private String mcon;

		public Builder alias(String alias) {
			this.alias = alias;
			return this;
		}

		public Builder setImportanceScore(Double importanceScore) {
			this.importanceScore = importanceScore;
			return this;
		}

		public Builder setIsImportant(Boolean isImportant) {
			this.isImportant = isImportant;
			return this;
		}

		public Builder setMcon(String mcon) {
			this.mcon = mcon;
			return this;
		}

		public SaveTableImportanceStatsMutationRequest build() {
			// All three setters run on every build, so builder fields left unset become explicit
			// null entries in the input map.
			SaveTableImportanceStatsMutationRequest obj = new SaveTableImportanceStatsMutationRequest(alias);
			obj.setImportanceScore(importanceScore);
			obj.setIsImportant(isImportant);
			obj.setMcon(mcon);
			return obj;
		}
	}

}
