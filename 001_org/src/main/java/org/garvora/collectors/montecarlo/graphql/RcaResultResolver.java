/*
 * Declares how the statusReasons list is computed for a parent RcaResult and an event uuid.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface RcaResultResolver {

    public List<EventRcaStatusModelReason> statusReasons(RcaResult parent, String eventUuid) throws Exception;
}
