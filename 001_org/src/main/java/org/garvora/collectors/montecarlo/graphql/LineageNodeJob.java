/*
 * Holds one job on a lineage node as three values: its type, its attributes, and whether the job
 * reads from or writes to the node. It also renders them in a GraphQL-style text form. Instances
 * come from the no-argument constructor plus setters, from the all-fields constructor, or from the
 * Builder, which only collects values and passes them to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/** A job attached to a lineage node
 */
public class LineageNodeJob implements Serializable {
	private static final long serialVersionUID = 1L;

	private @NotNull LineageNodeJobType jobType;

	private @NotNull LineageJobAttributes jobAttributes;

	private @NotNull LineageNodeJobDirectionType direction;

	public LineageNodeJob() {
	}

	public LineageNodeJob(
			 LineageNodeJobType jobType,
			 LineageJobAttributes jobAttributes,
			 LineageNodeJobDirectionType direction) {
		this.jobType = jobType;
		this.jobAttributes = jobAttributes;
		this.direction = direction;
	}

	public LineageNodeJobType getJobType() {
		return jobType;
	}

	public void setJobType(LineageNodeJobType jobType) {
		this.jobType = jobType;
	}

	public LineageJobAttributes getJobAttributes() {
		return jobAttributes;
	}

	public void setJobAttributes(LineageJobAttributes jobAttributes) {
		this.jobAttributes = jobAttributes;
	}

	public LineageNodeJobDirectionType getDirection() {
		return direction;
	}

	public void setDirection(LineageNodeJobDirectionType direction) {
		this.direction = direction;
	}

	@Override
	public String toString() {
		// Null fields are left out rather than printed as null. With only jobType and direction
		// set, the text has the form "{ jobType: ..., direction: ... }". With nothing set, only
		// the prefix and suffix remain, giving "{  }".
		StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
		if (jobType != null) {
			joiner.add("jobType: " + GraphQLRequestSerializer.getEntry(jobType));
		}
		if (jobAttributes != null) {
			joiner.add("jobAttributes: " + GraphQLRequestSerializer.getEntry(jobAttributes));
		}
		if (direction != null) {
			joiner.add("direction: " + GraphQLRequestSerializer.getEntry(direction));
		}
		return joiner.toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		private LineageNodeJobType jobType;

		private LineageJobAttributes jobAttributes;

		private LineageNodeJobDirectionType direction;

		public Builder setJobType(LineageNodeJobType jobType) {
			this.jobType = jobType;
			return this;
		}

		public Builder setJobAttributes(LineageJobAttributes jobAttributes) {
			this.jobAttributes = jobAttributes;
			return this;
		}

		public Builder setDirection(LineageNodeJobDirectionType direction) {
			this.direction = direction;
			return this;
		}

		/**
		 * Each call makes a new object from the builder's current values, so one builder can
		 * produce several jobs, and any value never set stays null.
		 */
		public LineageNodeJob build() {
			return new LineageNodeJob(jobType, jobAttributes, direction);
		}

	}

}
