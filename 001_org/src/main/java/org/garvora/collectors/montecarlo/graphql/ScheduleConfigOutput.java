/*
 * Carries schedule settings as returned from the API, with the same fields as the input form:
 * schedule type, interval minutes, crontab list, start time, minimum interval and timezone. It can
 * be filled through the all-arguments constructor, the setters or the Builder, and toString prints
 * the non-null fields in GraphQL argument form. Unlike the input form, timezone has no default
 * value and is marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ScheduleConfigOutput implements Serializable {
	private static final long serialVersionUID = 1L;

	public ScheduleConfigOutput() {
	}

	/**
	 * Stores each argument as passed; the crontab list is kept by reference, not copied.
	 */
	public ScheduleConfigOutput(ScheduleType scheduleType, Integer intervalMinutes, List<String> intervalCrontab,
			String startTime, Integer minIntervalMinutes, String timezone) {
		this.scheduleType = scheduleType;
		this.intervalMinutes = intervalMinutes;
		this.intervalCrontab = intervalCrontab;
		this.startTime = startTime;
		this.minIntervalMinutes = minIntervalMinutes;
		this.timezone = timezone;
	}

	@NotNull
	private ScheduleType scheduleType;
	private Integer intervalMinutes;
	private List<String> intervalCrontab;
	private String startTime;
	private Integer minIntervalMinutes;
	/**
	 * Starts as null on a no-argument instance and stays null until set, despite the annotation.
	 */
	@NotNull
	private String timezone;

	public ScheduleType getScheduleType() {
		return scheduleType;
	}

	public void setScheduleType(ScheduleType scheduleType) {
		this.scheduleType = scheduleType;
	}

	public Integer getIntervalMinutes() {
		return intervalMinutes;
	}

	public void setIntervalMinutes(Integer intervalMinutes) {
		this.intervalMinutes = intervalMinutes;
	}

	/**
	 * Returns the stored list itself, so changes made through it affect this object.
	 */
	public List<String> getIntervalCrontab() {
		return intervalCrontab;
	}

	public void setIntervalCrontab(List<String> intervalCrontab) {
		this.intervalCrontab = intervalCrontab;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public Integer getMinIntervalMinutes() {
		return minIntervalMinutes;
	}

	public void setMinIntervalMinutes(Integer minIntervalMinutes) {
		this.minIntervalMinutes = minIntervalMinutes;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	@Override
	public String toString() {
		// With every field null the joiner emits only its prefix and suffix, "{  }"; otherwise the
		// set fields appear in declaration order, joined by ", ".
		StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
		if (this.scheduleType != null) {
			joiner.add("scheduleType: " + GraphQLRequestSerializer.getEntry(this.scheduleType));
		}
		if (this.intervalMinutes != null) {
			joiner.add("intervalMinutes: " + GraphQLRequestSerializer.getEntry(this.intervalMinutes));
		}
		if (this.intervalCrontab != null) {
			joiner.add("intervalCrontab: " + GraphQLRequestSerializer.getEntry(this.intervalCrontab));
		}
		if (this.startTime != null) {
			joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(this.startTime));
		}
		if (this.minIntervalMinutes != null) {
			joiner.add("minIntervalMinutes: " + GraphQLRequestSerializer.getEntry(this.minIntervalMinutes));
		}
		if (this.timezone != null) {
			joiner.add("timezone: " + GraphQLRequestSerializer.getEntry(this.timezone));
		}
		return joiner.toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private ScheduleType scheduleType;
		private Integer intervalMinutes;
		private List<String> intervalCrontab;
		private String startTime;
		private Integer minIntervalMinutes;
		/**
		 * Has no default, so build() without setTimezone passes null to the constructor.
		 */
		private String timezone;

		public Builder setScheduleType(ScheduleType scheduleType) {
			this.scheduleType = scheduleType;
			return this;
		}

		public Builder setIntervalMinutes(Integer intervalMinutes) {
			this.intervalMinutes = intervalMinutes;
			return this;
		}

		public Builder setIntervalCrontab(List<String> intervalCrontab) {
			this.intervalCrontab = intervalCrontab;
			return this;
		}

		public Builder setStartTime(String startTime) {
			this.startTime = startTime;
			return this;
		}

		public Builder setMinIntervalMinutes(Integer minIntervalMinutes) {
			this.minIntervalMinutes = minIntervalMinutes;
			return this;
		}

		public Builder setTimezone(String timezone) {
			this.timezone = timezone;
			return this;
		}

		public ScheduleConfigOutput build() {
			// Uses the same argument order as the constructor; because there are two Integer and
			// two String parameters, a swap would still compile.
			return new ScheduleConfigOutput(scheduleType, intervalMinutes, intervalCrontab, startTime, minIntervalMinutes, timezone);
		}
	}

}
