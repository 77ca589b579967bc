package world.data.catalog.collector.tableau.graph;

import world.data.catalog.collector.DwccLogMessageHandler;

/**
 * A Tableau object that names the database server it points at.
 */
public interface TableauDatabaseServer {

    /**
     * Gets the host name
     */
    public String getHostName();

    /**
     * Gets the server location specifically
     */
    public String getServerLocation(DwccLogMessageHandler logMessageHandler);
}
