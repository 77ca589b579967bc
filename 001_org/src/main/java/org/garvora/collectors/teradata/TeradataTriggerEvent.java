package org.garvora.collectors.teradata;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

public enum TeradataTriggerEvent {
	UPDATE        ("U", TeradataKosTerms.UpdateEvent),
	INSERT        ("I", TeradataKosTerms.InsertEvent),
	DELETE        ("D", TeradataKosTerms.DeleteEvent);

    /**
     * Only these three codes are mapped; a code outside them has no constant here, so a lookup
     * must handle finding nothing.
     */
    private final String triggerEvent;
    private final Resource triggerEventResource;

    TeradataTriggerEvent(
            String triggerEvent, Resource triggerEventResource
    ) {
        this.triggerEvent = triggerEvent;
        this.triggerEventResource = triggerEventResource;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public Resource getTriggerEventResource() {
        return triggerEventResource;
    }
}
