/*
 * Holds the arguments for one createOrUpdateIncidentComment mutation call. Setters or the Builder
 * write comment, commentId and incidentId into an insertion-ordered input map that the GraphQL
 * client library reads through getInput. The operation name and type are fixed, and the alias
 * decides the response key that CreateOrUpdateIncidentCommentMutationResponse must match.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateOrUpdateIncidentCommentMutationRequest implements GraphQLOperationRequest {

  public static final String OPERATION_NAME = "createOrUpdateIncidentComment";
  public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

  private String alias;

  /**
   * LinkedHashMap keeps keys in first-set order; setting a key again replaces its value in place.
   */
  private final Map<String, Object> input = new LinkedHashMap<>();
  private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

  public CreateOrUpdateIncidentCommentMutationRequest() {
  }

  /**
   * A non-null alias moves the result to that key, out of reach of the response class's lookup by
   * operation name.
   */
  public CreateOrUpdateIncidentCommentMutationRequest(String alias) {
    this.alias = alias;
  }

  /**
   * Values are stored even when null, and nothing here enforces that incidentId and comment are
   * required.
   */
  public void setComment(String comment) {
      this.input.put("comment", comment);
}
  public void setCommentId(String commentId) {
      this.input.put("commentId", commentId);
}
  public void setIncidentId(String incidentId) {
      this.input.put("incidentId", incidentId);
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
    // Defaults to OPERATION_NAME when no alias was given.
    return alias != null ? alias : OPERATION_NAME;
  }

  @Override
  public Map<String, Object> getInput() {
    // Returns the live map, not a copy; caller edits change the request.
    return input;
  }

  @Override
  public Set<String> getUseObjectMapperForInputSerialization() {
    return useObjectMapperForInputSerialization;
  }

  @Override
  public String toString() {
    // Prints only the argument map, not the alias or operation name.
    return Objects.toString(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("ALL")
  public static class Builder {

    private String $alias;

    private String comment;
    private String commentId;
    private String incidentId;

    public Builder alias(String alias) {
      this.$alias = alias;
      return this;
    }

    public Builder setComment(String comment) {
      this.comment = comment;
      return this;
    }

    public Builder setCommentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    public Builder setIncidentId(String incidentId) {
      this.incidentId = incidentId;
      return this;
    }

    /**
     * Always writes all three keys in the order comment, commentId, incidentId, with null for any
     * not set; for example, leaving commentId unset still sends commentId as null.
     */
    public CreateOrUpdateIncidentCommentMutationRequest build() {
      CreateOrUpdateIncidentCommentMutationRequest obj = new CreateOrUpdateIncidentCommentMutationRequest($alias);
      obj.setComment(comment);
      obj.setCommentId(commentId);
      obj.setIncidentId(incidentId);
      return obj;
    }

  }

}
