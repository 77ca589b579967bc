/*
 * Maps the trigger-kind code S to the statement-level term and R to the for-each-row term.
 */
package org.garvora.collectors.teradata;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

public enum TeradataTriggerKind {
	EVALUATED_FOR_STATEMENT        ("S", TeradataKosTerms.EvaluatedForStatement),
	EVALUATED_FOR_EACH_ROW         ("R", TeradataKosTerms.EvaluatedForEachRow);

    /**
     * Any other code has no matching constant, so a lookup over values() must handle finding
     * nothing.
     */
    private final String triggerKind;
    private final Resource triggerKindResource;

    TeradataTriggerKind(
            String triggerKind, Resource triggerKindResource
    ) {
        this.triggerKind = triggerKind;
        this.triggerKindResource = triggerKindResource;
    }

    public String getTriggerKind() {
        return triggerKind;
    }

    public Resource getTriggerKindResource() {
        return triggerKindResource;
    }
}
