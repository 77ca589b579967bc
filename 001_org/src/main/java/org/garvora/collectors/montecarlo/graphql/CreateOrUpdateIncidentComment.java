/*
 * Holds the result of the createOrUpdateIncidentComment mutation, which is a single comment event,
 * with a builder and a readable toString. It implements Serializable, so Java serialization of an
 * instance also needs the Event it holds to be serializable.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateIncidentComment implements Serializable {

  private static final long serialVersionUID = 1L;

  private Event commentEvent;

  public CreateOrUpdateIncidentComment() {
  }

  public CreateOrUpdateIncidentComment(Event commentEvent) {
    this.commentEvent = commentEvent;
  }

  public Event getCommentEvent() {
    return this.commentEvent;
  }

  public void setCommentEvent(Event commentEvent) {
    this.commentEvent = commentEvent;
  }

  @Override
  public String toString() {
    // With commentEvent null, nothing is joined and the result is just the prefix and suffix, "{
    // }".
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    if( commentEvent != null ) joiner.add("commentEvent: " + GraphQLRequestSerializer.getEntry(commentEvent));

    return joiner.toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {

    private Event commentEvent;

    public Builder setCommentEvent(Event commentEvent) {
      this.commentEvent = commentEvent;
      return this;
    }

    /**
     * Passes the builder's value straight to the constructor with no checks, so a null event is
     * allowed.
     */
    public CreateOrUpdateIncidentComment build() {
      return new CreateOrUpdateIncidentComment(commentEvent);
    }

  }

}
