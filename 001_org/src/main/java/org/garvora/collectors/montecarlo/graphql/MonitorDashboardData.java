/*
 * Holds nine integer counts of monitors, split by state, for a dashboard view, and prints them as
 * a GraphQL-style object literal. An instance is filled through the all-arguments constructor,
 * through the setters, or through the nested Builder, whose build passes its nine values to that
 * constructor in one call. Every field is a primitive int, so a count that was never set reads as
 * 0 and toString still prints it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MonitorDashboardData implements Serializable {
  /**
   * Fixed serialization version, so deserialization does not rely on the JVM computing one from
   * the class shape.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Nothing ties this total to the other eight counts: the class neither sums them nor checks that
   * they add up to it.
   */
  private int totalMonitorCount;
  private int pausedCount;
  private int snoozedCount;
  private int activeCount;
  private int trainingCount;
  private int misconfiguredCount;
  private int errorCount;
  private int inProgressCount;
  private int noStatusCount;

  /**
   * Leaves all nine counts at 0 until setters are called.
   */
  public MonitorDashboardData() {
  }

  /**
   * All nine parameters are ints, so swapping two arguments still compiles but stores counts under
   * the wrong names; the Builder names each value instead.
   */
  public MonitorDashboardData(int totalMonitorCount, int pausedCount, int snoozedCount, int activeCount, int trainingCount, int misconfiguredCount, int errorCount, int inProgressCount, int noStatusCount) {
    this.totalMonitorCount = totalMonitorCount;
    this.pausedCount = pausedCount;
    this.snoozedCount = snoozedCount;
    this.activeCount = activeCount;
    this.trainingCount = trainingCount;
    this.misconfiguredCount = misconfiguredCount;
    this.errorCount = errorCount;
    this.inProgressCount = inProgressCount;
    this.noStatusCount = noStatusCount;
  }

  public int getTotalMonitorCount() {
    return this.totalMonitorCount;
  }

  public void setTotalMonitorCount(int totalMonitorCount) {
    this.totalMonitorCount = totalMonitorCount;
  }

  public int getPausedCount() {
    return this.pausedCount;
  }

  public void setPausedCount(int pausedCount) {
    this.pausedCount = pausedCount;
  }

  public int getSnoozedCount() {
    return this.snoozedCount;
  }

  public void setSnoozedCount(int snoozedCount) {
    this.snoozedCount = snoozedCount;
  }

  public int getActiveCount() {
    return this.activeCount;
  }

  public void setActiveCount(int activeCount) {
    this.activeCount = activeCount;
  }

  public int getTrainingCount() {
    return this.trainingCount;
  }

  public void setTrainingCount(int trainingCount) {
    this.trainingCount = trainingCount;
  }

  public int getMisconfiguredCount() {
    return this.misconfiguredCount;
  }

  public void setMisconfiguredCount(int misconfiguredCount) {
    this.misconfiguredCount = misconfiguredCount;
  }

  public int getErrorCount() {
    return this.errorCount;
  }

  public void setErrorCount(int errorCount) {
    this.errorCount = errorCount;
  }

  public int getInProgressCount() {
    return this.inProgressCount;
  }

  public void setInProgressCount(int inProgressCount) {
    this.inProgressCount = inProgressCount;
  }

  public int getNoStatusCount() {
    return this.noStatusCount;
  }

  public void setNoStatusCount(int noStatusCount) {
    this.noStatusCount = noStatusCount;
  }

  /**
   * No field is skipped here because an int cannot be null. Each value goes through
   * GraphQLRequestSerializer.getEntry, and the entries are joined with ", " inside "{ " and " }".
   * For a default-built object the output starts with { totalMonitorCount: 0, pausedCount: 0 and
   * ends with noStatusCount: 0 }.
   */
  @Override
  public String toString() {
    StringJoiner sj = new StringJoiner(", ", "{ ", " }");
    sj.add("totalMonitorCount: " + GraphQLRequestSerializer.getEntry(totalMonitorCount));
    sj.add("pausedCount: " + GraphQLRequestSerializer.getEntry(pausedCount));
    sj.add("snoozedCount: " + GraphQLRequestSerializer.getEntry(snoozedCount));
    sj.add("activeCount: " + GraphQLRequestSerializer.getEntry(activeCount));
    sj.add("trainingCount: " + GraphQLRequestSerializer.getEntry(trainingCount));
    sj.add("misconfiguredCount: " + GraphQLRequestSerializer.getEntry(misconfiguredCount));
    sj.add("errorCount: " + GraphQLRequestSerializer.getEntry(errorCount));
    sj.add("inProgressCount: " + GraphQLRequestSerializer.getEntry(inProgressCount));
    sj.add("noStatusCount: " + GraphQLRequestSerializer.getEntry(noStatusCount));
    return sj.toString();
  }

  /**
   * Each call returns a fresh Builder, so values set on one builder never reach another.
   */
  public static MonitorDashboardData.Builder builder() {
    return new MonitorDashboardData.Builder();
  }

  /**
   * Each setter overwrites one field and returns the same builder so calls can be chained. build
   * may be called more than once, and each call makes a new object from the builder's current
   * values.
   */
  public static class Builder {
    /**
     * Builder fields that are never set stay 0, so build never fails and an omitted count looks
     * the same as a real zero.
     */
    private int totalMonitorCount;
    private int pausedCount;
    private int snoozedCount;
    private int activeCount;
    private int trainingCount;
    private int misconfiguredCount;
    private int errorCount;
    private int inProgressCount;
    private int noStatusCount;

    public MonitorDashboardData.Builder setTotalMonitorCount(int totalMonitorCount) {
      this.totalMonitorCount = totalMonitorCount;
      return this;
    }

    public MonitorDashboardData.Builder setPausedCount(int pausedCount) {
      this.pausedCount = pausedCount;
      return this;
    }

    public MonitorDashboardData.Builder setSnoozedCount(int snoozedCount) {
      this.snoozedCount = snoozedCount;
      return this;
    }

    public MonitorDashboardData.Builder setActiveCount(int activeCount) {
      this.activeCount = activeCount;
      return this;
    }

    public MonitorDashboardData.Builder setTrainingCount(int trainingCount) {
      this.trainingCount = trainingCount;
      return this;
    }

    public MonitorDashboardData.Builder setMisconfiguredCount(int misconfiguredCount) {
      this.misconfiguredCount = misconfiguredCount;
      return this;
    }

    public MonitorDashboardData.Builder setErrorCount(int errorCount) {
      this.errorCount = errorCount;
      return this;
    }

    public MonitorDashboardData.Builder setInProgressCount(int inProgressCount) {
      this.inProgressCount = inProgressCount;
      return this;
    }

    public MonitorDashboardData.Builder setNoStatusCount(int noStatusCount) {
      this.noStatusCount = noStatusCount;
      return this;
    }

    /**
     * Passes the nine values in constructor order; a new field has to be added here and to the
     * constructor in the same position.
     */
    public MonitorDashboardData build() {
      return new MonitorDashboardData(totalMonitorCount, pausedCount, snoozedCount, activeCount, trainingCount, misconfiguredCount, errorCount, inProgressCount, noStatusCount);
    }
  }
}
