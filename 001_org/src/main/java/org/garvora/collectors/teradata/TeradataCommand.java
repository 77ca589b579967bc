/*
 * Registers the catalog-teradata picocli command, which keeps the shared JDBC command flow and
 * only supplies a Teradata collector and its label.
 */
package org.garvora.collectors.teradata;

import org.garvora.collectors.jdbc.AbstractBasicJdbcCommand;

import picocli.CommandLine;

@CommandLine.Command(name = "catalog-teradata", description = "Catalog a Teradata database.")
public class TeradataCommand extends AbstractBasicJdbcCommand<TeradataCollector> {
	@Override
	protected TeradataCollector makeCollectorWithConnectionFactory() {
		return new TeradataCollector(getConnectionFactory());
	}

	@Override
	public String getCollectorLabel() {
		return "Teradata";
	}
}
