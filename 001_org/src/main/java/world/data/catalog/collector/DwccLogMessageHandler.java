package world.data.catalog.collector;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.DefaultLogMessageHandler;
import org.garvora.KosCollectorsTerms;

/**
 * Log message handler of the catalog collectors: formats each message as the default handler does
 * and records it as a collector execution message of the catalog in the collector's model; status
 * updates (progress lines) are only logged.
 */
public class DwccLogMessageHandler extends DefaultLogMessageHandler {
    private final Model catalogModel;
    private final Resource catalogResource;

    public DwccLogMessageHandler(Model catalogModel, Resource catalogResource) {
        this.catalogModel = catalogModel;
        this.catalogResource = catalogResource;
    }

    @Override
    public String handleLogMessage(LogMessageDetails logMessageDetails) {
        // Status updates are progress lines and are kept out of the catalog graph; every other
        // message type is recorded.
        if (logMessageDetails.getMessageType() != KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update) {
            addMessageToGraph(catalogModel, catalogResource, logMessageDetails);
        }
        // Every message, status updates included, is still formatted and returned by the default
        // handler.
        return super.handleLogMessage(logMessageDetails);
    }
}
