/*
 * Holds the values for an incident reaction (a required type, optional reasons and free-text
 * notes) and renders them as a GraphQL input-object literal through toString. It can be filled
 * through setters, the all-arguments constructor or the nested Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class IncidentReactionInput implements Serializable {

  private static final long serialVersionUID = 1L;

  public IncidentReactionInput() {
  }

  public IncidentReactionInput(IncidentReactionType type, List<IncidentReactionReason> reasons, String notes) {
    this.type = type;
    // The list is stored by reference, so later changes to the caller's list show up in this
    // input.
    this.reasons = reasons;
    this.notes = notes;
  }

  /**
   * This is a bean-validation constraint: neither the constructors nor the builder reject a null
   * type; it is only reported when a validator checks the object.
   */
  @NotNull
  private IncidentReactionType type;
  private List<IncidentReactionReason> reasons;
  private String notes;

  public IncidentReactionType getType() {
    return this.type;
  }

  public void setType(IncidentReactionType type) {
    this.type = type;
  }

  public List<IncidentReactionReason> getReasons() {
    return this.reasons;
  }

  public void setReasons(List<IncidentReactionReason> reasons) {
    this.reasons = reasons;
  }

  public String getNotes() {
    return this.notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  @java.lang.Override
  public String toString() {
    // Fields that are null are left out. With only type set, the result has a single "type: …"
    // entry, and with every field null the joiner yields just the prefix and suffix, "{  }".
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

    if (type != null) {
      // getEntry formats each value for the request text, so enums and strings are not simply
      // concatenated.
      joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
    }
    if (reasons != null) {
      joiner.add("reasons: " + GraphQLRequestSerializer.getEntry(reasons));
    }
    if (notes != null) {
      joiner.add("notes: " + GraphQLRequestSerializer.getEntry(notes));
    }
    return joiner.toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {

    private IncidentReactionType type;
    private List<IncidentReactionReason> reasons;
    private String notes;

    public Builder setType(IncidentReactionType type) {
      this.type = type;
      return this;
    }

    public Builder setReasons(List<IncidentReactionReason> reasons) {
      this.reasons = reasons;
      return this;
    }

    public Builder setNotes(String notes) {
      this.notes = notes;
      return this;
    }

    /**
     * Builder fields are passed through unchecked, so build succeeds even when type was never set.
     */
    public IncidentReactionInput build() {
      return new IncidentReactionInput(type, reasons, notes);
    }
  }
}
