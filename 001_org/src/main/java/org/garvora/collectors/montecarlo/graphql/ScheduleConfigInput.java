/*
 * Carries schedule settings as a GraphQL input object: a schedule type, an interval in minutes or
 * a list of crontab strings, a start time, a minimum interval and a timezone. Values arrive
 * through the all-arguments constructor, the setters or the fluent Builder, and toString prints
 * the fields that are set, in GraphQL argument form. A fresh instance and a fresh Builder both
 * default the timezone to "UTC".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ScheduleConfigInput implements Serializable {
	private static final long serialVersionUID = 1L;

	public ScheduleConfigInput() {
	}

	/**
	 * Assigns every field exactly as passed, so a null timezone here replaces the "UTC" default
	 * with null.
	 */
	public ScheduleConfigInput(ScheduleType scheduleType, Integer intervalMinutes, List<String> intervalCrontab,
			String startTime, Integer minIntervalMinutes, String timezone) {
		this.scheduleType = scheduleType;
		this.intervalMinutes = intervalMinutes;
		this.intervalCrontab = intervalCrontab;
		this.startTime = startTime;
		this.minIntervalMinutes = minIntervalMinutes;
		this.timezone = timezone;
	}

	/**
	 * This is only a Bean Validation marker: the constructors and the setter accept null, and the
	 * rule applies only when a validator checks the object.
	 */
	@NotNull
	private ScheduleType scheduleType;
	private Integer intervalMinutes;
	/**
	 * The list is stored by reference as given, so later changes to the caller's list show up
	 * here.
	 */
	private List<String> intervalCrontab;
	private String startTime;
	private Integer minIntervalMinutes;
	/**
	 * Objects made with the no-argument constructor get "UTC" from this initializer; the full
	 * constructor then overwrites it.
	 */
	private String timezone = "UTC";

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
		// Null fields are skipped: an instance holding only the default timezone prints one entry,
		// and one with every field null prints "{  }".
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
		 * Mirrors the field default, so build() without setTimezone yields "UTC", while
		 * setTimezone(null) yields null.
		 */
		private String timezone = "UTC";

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

		public ScheduleConfigInput build() {
			// The argument order must match the constructor exactly, because two Integer and two
			// String parameters mean a swap would still compile.
			return new ScheduleConfigInput(scheduleType, intervalMinutes, intervalCrontab, startTime, minIntervalMinutes, timezone);
		}
	}

}
