package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.Date;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Per-day incident count, with java.util.Date as the day.
 */
public class IncidentDailyCount implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Declared required, but null after the no-argument constructor or an unset builder, and
   * toString then leaves it out.
   */
  @NotNull
  private Date day;
  /**
   * Primitive int, so an unset count reads as 0 and cannot be told apart from a real zero.
   */
  private int incidentCount;

  public IncidentDailyCount() {
  }

  public IncidentDailyCount(Date day, int incidentCount) {
    this.day = day;
    this.incidentCount = incidentCount;
  }

  /**
   * Get the day
   *
   * @return day the day
   */
  public Date getDay() {
    return this.day;
  }

  /**
   * Set the day
   *
   * @param day the day
   */
  public void setDay(Date day) {
    // Stores the caller's Date reference, and Date is mutable, so later changes to that object
    // change this count's day.
    this.day = day;
  }

  /**
   * Get the incidentCount
   *
   * @return incidentCount the incidentCount
   */
  public int getIncidentCount() {
    return this.incidentCount;
  }

  /**
   * Set the incidentCount
   *
   * @param incidentCount the incidentCount
   */
  public void setIncidentCount(int incidentCount) {
    this.incidentCount = incidentCount;
  }

  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    if (this.day != null) {
      joiner.add("day: " + GraphQLRequestSerializer.getEntry(this.day));
    }
    // Always printed, because an int is never null.
    joiner.add("incidentCount: " + GraphQLRequestSerializer.getEntry(this.incidentCount));
    return joiner.toString();
  }

  /**
   * Builder pattern support
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder pattern support
   */
  public static class Builder {
    private Date day;
    private int incidentCount;

    /**
     * Set the day
     *
     * @param day the day
     * @return builder
     */
    public Builder setDay(Date day) {
      this.day = day;
      return this;
    }

    /**
     * Set the incidentCount
     *
     * @param incidentCount the incidentCount
     * @return builder
     */
    public Builder setIncidentCount(int incidentCount) {
      this.incidentCount = incidentCount;
      return this;
    }

    /**
     * Builder method for IncidentDailyCount parameter
     *
     * @return IncidentDailyCount
     */
    public IncidentDailyCount build() {
      return new IncidentDailyCount(
        this.day,
        this.incidentCount
      );
    }
  }
}
