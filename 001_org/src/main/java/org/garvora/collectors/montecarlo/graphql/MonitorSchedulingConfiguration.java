/*
 * Holds a monitor's schedule settings (a schedule type, an interval in minutes and a start time)
 * as a serializable value object. It can be filled by the no-argument constructor plus setters, by
 * the all-fields constructor, or by the nested Builder. toString emits only the fields that are
 * set, each passed through GraphQLRequestSerializer.getEntry, so the text reads like a GraphQL
 * object literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MonitorSchedulingConfiguration implements Serializable {

    /**
     * Fixed stream version id for Java serialization, kept constant so serialized copies stay
     * readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String scheduleType;

    /**
     * A boxed Integer so that null can mean unset, which toString then leaves out; zero is a real
     * value and is printed.
     */
    private Integer intervalMinutes;

    private String startTime;

    public MonitorSchedulingConfiguration() {
    }

    public MonitorSchedulingConfiguration(String scheduleType, Integer intervalMinutes, String startTime) {
        this.scheduleType = scheduleType;
        this.intervalMinutes = intervalMinutes;
        this.startTime = startTime;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public Integer getIntervalMinutes() {
        return intervalMinutes;
    }

    public void setIntervalMinutes(Integer intervalMinutes) {
        this.intervalMinutes = intervalMinutes;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // With no field set, the joiner yields its prefix and suffix alone, "{  }"; with only
        // intervalMinutes = 30 set, the result is "{ intervalMinutes: 30 }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");

        if (scheduleType != null) {
            sj.add("scheduleType: " + (GraphQLRequestSerializer.getEntry(scheduleType)));
        }
        if (intervalMinutes != null) {
            sj.add("intervalMinutes: " + (GraphQLRequestSerializer.getEntry(intervalMinutes)));
        }
        if (startTime != null) {
            sj.add("startTime: " + (GraphQLRequestSerializer.getEntry(startTime)));
        }

        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values in its own fields and hands them to the all-fields constructor in
     * declaration order. Each build() call makes a new instance, so one Builder can produce
     * several, and fields never set stay null.
     */
    public static class Builder {

        private String scheduleType;
        private Integer intervalMinutes;
        private String startTime;

        public Builder setScheduleType(String scheduleType) {
            this.scheduleType = scheduleType;
            return this;
        }

        public Builder setIntervalMinutes(Integer intervalMinutes) {
            this.intervalMinutes = intervalMinutes;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public MonitorSchedulingConfiguration build() {
            return new MonitorSchedulingConfiguration(scheduleType, intervalMinutes, startTime);
        }

    }
}
