/*
 * Serializable data holder for one Delta log entry: version, timestamp, user name, operation and
 * operation metrics. Values are set through the all-fields constructor, plain setters or the
 * nested Builder. toString renders the set fields in the request-serializer format for GraphQL
 * arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DeltaLog implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A primitive int, so version defaults to 0 when unset, unlike the String fields, which
     * default to null.
     */
    private int version;
    @NotNull
    private String timestamp;
    private String userName;
    @NotNull
    private String operation;
    @NotNull
    private String operationMetrics;

    /**
     * The no-argument constructor leaves every String null and version 0; setters can fill the
     * fields later.
     */
    public DeltaLog() {
    }

    public DeltaLog(int version, String timestamp, String userName, String operation, String operationMetrics) {
	super();
	this.version = version;
	this.timestamp = timestamp;
	this.userName = userName;
	this.operation = operation;
	this.operationMetrics = operationMetrics;
    }

    public int getVersion() {
	return version;
    }

    public void setVersion(int version) {
	this.version = version;
    }

    public String getTimestamp() {
	return timestamp;
    }

    public void setTimestamp(String timestamp) {
	this.timestamp = timestamp;
    }

    public String getUserName() {
	return userName;
    }

    public void setUserName(String userName) {
	this.userName = userName;
    }

    public String getOperation() {
	return operation;
    }

    public void setOperation(String operation) {
	this.operation = operation;
    }

    public String getOperationMetrics() {
	return operationMetrics;
    }

    public void setOperationMetrics(String operationMetrics) {
	this.operationMetrics = operationMetrics;
    }

    @Override
    public String toString() {
	// Entries are joined with ", " inside "{ " and " }", so an object with only version set
	// renders as a single version entry between the braces.
	StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
	// version is always written because an int cannot be null; a value of 0 appears even when it
	// was never set.
	joiner.add("version: " + GraphQLRequestSerializer.getEntry(version));

	// Null String fields are left out of the output entirely rather than written as null, so the
	// rendered object lists only the fields that hold values.
	if (timestamp != null) {
	    joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
	}

	if (userName != null) {
	    joiner.add("userName: " + GraphQLRequestSerializer.getEntry(userName));
	}

	if (operation != null) {
	    joiner.add("operation: " + GraphQLRequestSerializer.getEntry(operation));
	}

	if (operationMetrics != null) {
	    joiner.add("operationMetrics: " + GraphQLRequestSerializer.getEntry(operationMetrics));
	}
	return joiner.toString();
    }

    public static Builder builder() {
	return new Builder();
    }

    /**
     * Collects the values fluently and passes them to the all-fields constructor in build; fields
     * never set stay null, or 0 for version.
     */
    public static class Builder {
	private int version;
	private String timestamp;
	private String userName;
	private String operation;
	private String operationMetrics;

	public Builder setVersion(int version) {
	    this.version = version;
	    return this;
	}

	public Builder setTimestamp(String timestamp) {
	    this.timestamp = timestamp;
	    return this;
	}

	public Builder setUserName(String userName) {
	    this.userName = userName;
	    return this;
	}

	public Builder setOperation(String operation) {
	    this.operation = operation;
	    return this;
	}

	public Builder setOperationMetrics(String operationMetrics) {
	    this.operationMetrics = operationMetrics;
	    return this;
	}

	public DeltaLog build() {
	    return new DeltaLog(this.version, this.timestamp, this.userName, this.operation, this.operationMetrics);
	}
    }
}
