/*
 * Describes a database server reported by Tableau, with connection type, host and port, and turns
 * them into a server location string. getServerLocation calls getResolvedPort, which starts from
 * getPort and fills a missing port from a default picked by connection type or host name. The
 * location is either the host alone or host:port.
 */
package world.data.catalog.collector.tableau.graph;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;

import world.data.catalog.collector.CollectorException;
import world.data.catalog.collector.CollectorUtil;
import world.data.catalog.collector.DwccLogMessageHandler;
import world.data.catalog.collector.tableau.LegacyIdentifiableObject;

@Data
@Slf4j
@EqualsAndHashCode(callSuper=false)
@NoArgsConstructor
public final class DatabaseServersRoot extends LegacyIdentifiableObject implements TableauConnection, TableauDatabaseServer {
	
	public Integer getPort() {
		// A port of -1 counts as absent, so both -1 and null give null here and reach the default
		// lookup in getResolvedPort.
		return (port != null && port.intValue() != -1) ? port : null;
	}

	public Resource getDwecDatabaseType(DwccLogMessageHandler logMessageHandler) {
		return TableauDatabaseTypeUtil.getDwecDatabaseTypeForConnectionType(this, logMessageHandler);
	}

	public Integer getResolvedPort(DwccLogMessageHandler logMessageHandler)
			throws CollectorException {
		Integer port = getPort();
		// For generic ODBC the default comes only from the host. A name ending in
		// snowflakecomputing.com gets the Snowflake default port; any other missing port stays
		// null with a warning.
		if("genericodbc".equals(connectionType)){ 
			if(port == null && hostName != null && hostName.endsWith("snowflakecomputing.com")) {
				port = DatabaseTypeUtil.getDatabaseTypeDefaultPort("snowflake");
			}else if (port == null) {
				log.warn(logMessageHandler.handleWarningMessage("Tableau database server " + 
														getLuid() + " is an ODBC data source with a missing port. "
																+ "Database object IRIs associated with this " +
																"database server will likely not align with IRIs from the " +
																"native database collector."));
			}
		}else if (port == null) {
			// Other connection types with no port take the default port of the database type
			// derived from this server.
			port = CollectorUtil.getDefaultDatabasePort(
					this.getDwecDatabaseType(logMessageHandler));
		}
		return port;
	}
	
	@Override
	public String getServerLocation(DwccLogMessageHandler logMessageHandler) throws CollectorException {
		String location = getHostName();
		Integer port = getResolvedPort(logMessageHandler);
		// Example: host hostA with resolved port 5432 gives hostA:5432, while a null port leaves
		// just hostA.
		if(port != null) {
			location = location + ":" + port;
		}
		return location;
	}

	private String connectionType;
	private String hostName;
    private Integer port;
}
