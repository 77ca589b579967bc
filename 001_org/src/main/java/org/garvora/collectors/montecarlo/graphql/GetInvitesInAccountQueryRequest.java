/*
 * Collects the arguments of a GraphQL query named getInvitesInAccount into an insertion-ordered
 * map for the graphql-codegen request interface. The setters add keys only when called, while the
 * Builder's build() calls all seven setters, so a built request carries every key, with null where
 * a value was unset. getAlias falls back to the operation name when no alias is given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetInvitesInAccountQueryRequest implements GraphQLOperationRequest {

	private String alias;

	public final static String OPERATION_NAME = "getInvitesInAccount";

	public final static GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

	/**
	 * Keys keep the order in which they were first put; setting a key again replaces its value in
	 * place.
	 */
	private final Map<String, Object> input = new LinkedHashMap<>();

	private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

	public GetInvitesInAccountQueryRequest() {
	}

	public GetInvitesInAccountQueryRequest(String alias) {
		this.alias = alias;
	}

	public void setRoles(List<String> roles) {
		this.input.put("roles", roles);
	}

	/**
	 * offset is stored next to before, after, first and last with no check between them.
	 */
	public void setOffset(Integer offset) {
		this.input.put("offset", offset);
	}

	public void setBefore(String before) {
		this.input.put("before", before);
	}

	public void setAfter(String after) {
		this.input.put("after", after);
	}

	public void setFirst(Integer first) {
		this.input.put("first", first);
	}

	public void setLast(Integer last) {
		this.input.put("last", last);
	}

	public void setState(String state) {
		this.input.put("state", state);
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
		// A null alias yields "getInvitesInAccount".
		return alias != null ? alias : OPERATION_NAME;
	}

	@Override
	public Map<String, Object> getInput() {
		// Returns the live map, not a copy.
		return input;
	}

	@Override
	public Set<String> getUseObjectMapperForInputSerialization() {
		return useObjectMapperForInputSerialization;
	}

	@Override
	public String toString() {
		// Shows only the arguments: on a fresh request, setState("x") prints {state=x}.
		return Objects.toString(this.input);
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		private String alias;
		private List<String> roles;
		private Integer offset;
		private String before;
		private String after;
		private Integer first;
		private Integer last;
		private String state;

		public Builder alias(String alias) {
			this.alias = alias;
			return this;
		}

		public Builder setRoles(List<String> roles) {
			this.roles = roles;
			return this;
		}

		public Builder setOffset(Integer offset) {
			this.offset = offset;
			return this;
		}

		public Builder setBefore(String before) {
			this.before = before;
			return this;
		}

		public Builder setAfter(String after) {
			this.after = after;
			return this;
		}

		public Builder setFirst(Integer first) {
			this.first = first;
			return this;
		}

		public Builder setLast(Integer last) {
			this.last = last;
			return this;
		}

		public Builder setState(String state) {
			this.state = state;
			return this;
		}

		/**
		 * Each call makes a new request that shares the builder's roles list; all seven keys are
		 * put in this order even when null, so getInput().size() is 7.
		 */
		public GetInvitesInAccountQueryRequest build() {
			GetInvitesInAccountQueryRequest obj = new GetInvitesInAccountQueryRequest(alias);
			obj.setRoles(roles);
			obj.setOffset(offset);
			obj.setBefore(before);
			obj.setAfter(after);
			obj.setFirst(first);
			obj.setLast(last);
			obj.setState(state);
			return obj;
		}

	}

}
