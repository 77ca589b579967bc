/*
 * Registers the catalog-mysql picocli subcommand, which builds its MySqlCollector with the
 * command's connection factory.
 */
package org.garvora.collectors.mysql;

import org.garvora.collectors.jdbc.AbstractBasicJdbcCommand;

import picocli.CommandLine;

@CommandLine.Command(
	name = "catalog-mysql",
	description = "Catalog a MySQL database"
)
public class MySqlCommand extends AbstractBasicJdbcCommand<MySqlCollector> {
	@Override
	protected MySqlCollector makeCollectorWithConnectionFactory() {
		return new MySqlCollector(getConnectionFactory());
	}
}
