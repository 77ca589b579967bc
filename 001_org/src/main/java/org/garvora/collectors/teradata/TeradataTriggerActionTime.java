/*
 * Maps the two trigger action-time codes, B and A, to the before-execution and after-execution
 * resources.
 */
package org.garvora.collectors.teradata;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

public enum TeradataTriggerActionTime {
	BEFORE        ("B", TeradataKosTerms.BeforeSqlExecution),
	AFTER         ("A", TeradataKosTerms.AfterSqlExecution);

    /**
     * Holds the raw code; the enum has no reverse lookup, so a caller resolves a code by scanning
     * values().
     */
    private final String actionTime;
    private final Resource actionTimeResource;

    TeradataTriggerActionTime(
            String actionTime, Resource actionTimeResource
    ) {
        this.actionTime = actionTime;
        this.actionTimeResource = actionTimeResource;
    }

    public String getActionTime() {
        return actionTime;
    }

    public Resource getActionTimeResource() {
        return actionTimeResource;
    }
}
