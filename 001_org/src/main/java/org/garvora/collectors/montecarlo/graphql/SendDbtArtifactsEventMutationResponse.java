/*
 * Wraps the mutation's result data, keyed by response field name. sendDbtArtifactsEvent() reads
 * the "sendDbtArtifactsEvent" entry and returns null when there is no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SendDbtArtifactsEventMutationResponse extends GraphQLResult<Map<String, SendDbtArtifactsEvent>> {

    private static final String OPERATION_NAME = "sendDbtArtifactsEvent";

    public SendDbtArtifactsEvent sendDbtArtifactsEvent() {
        Map<String, SendDbtArtifactsEvent> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
