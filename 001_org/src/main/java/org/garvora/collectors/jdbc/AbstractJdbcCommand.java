/*
 * Generic base for JDBC picocli commands. It mixes in the option groups that subclasses read in
 * getConfig and turns driver property strings into a map. It holds a connection factory that
 * defaults to DefaultConnectionFactory and can be replaced through setConnectionFactory.
 * makeCollector is final and delegates to the subclass's makeCollectorWithConnectionFactory.
 */
package org.garvora.collectors.jdbc;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.garvora.command.AbstractKosCollectorCommand;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import picocli.CommandLine;

public abstract class AbstractJdbcCommand<S extends JdbcConfig, T extends AbstractJdbcCollector<S>>
    extends AbstractKosCollectorCommand<S, T>
    implements DatabaseAwareCommand<T> {

    private static final Logger log = LoggerFactory.getLogger(AbstractJdbcCommand.class);
    /**
     * Both groups are greedy and must be non-empty, so "a=b=c" splits at the last '=' into key
     * "a=b" and value "c", while "a=" or "=b" fail to match.
     */
    protected static final Pattern PROP_REGEX = Pattern.compile("(.+)=(.+)");

    @CommandLine.Mixin
    protected JdbcCommandOptionMixins.Database databaseOptionMixin = new JdbcCommandOptionMixins.Database();

    @CommandLine.Mixin
    protected JdbcCommandOptionMixins.Server serverOptionMixin = new JdbcCommandOptionMixins.Server();

    @CommandLine.Mixin
    protected JdbcCommandOptionMixins.Credentials credentialsOptionMixin = new JdbcCommandOptionMixins.Credentials();

    @CommandLine.Mixin
    protected JdbcCommandOptionMixins.DatabaseQualifications databaseQualificationsOptionMixin = new JdbcCommandOptionMixins.DatabaseQualifications();

    @CommandLine.Mixin
    protected JdbcCommandOptionMixins.JdbcProperties jdbcPropertiesOptionMixin = new JdbcCommandOptionMixins.JdbcProperties();

    @CommandLine.Mixin
    protected JdbcCommandOptionMixins.CollectorBehavior collectorBehaviorMixin = new JdbcCommandOptionMixins.CollectorBehavior();

    /**
     * Mutable, so a replacement factory set through DatabaseAwareCommand is the one
     * getConnectionFactory returns.
     */
    private ConnectionFactory connectionFactory = new DefaultConnectionFactory();

    @Override
    public String getCollectorLabel() {
        // Falls back to "multiple_databases" when no single database was given.
        return databaseOptionMixin.getDatabase() != null? databaseOptionMixin.getDatabase() : "multiple_databases";
    }

    /**
     * Entries that do not match PROP_REGEX are logged and skipped. When a key repeats, the later
     * entry overwrites the earlier one in the map.
     */
    protected final Map<String, String> makeJdbcProperties() {
        final Map<String, String> props = new HashMap<>();
        Arrays.stream(jdbcPropertiesOptionMixin.getDriverProperties()).forEach((value) -> {
            Matcher matcher = PROP_REGEX.matcher(value);
            if (matcher.matches()) {
                props.put(matcher.group(1), matcher.group(2));
            } else {
                log.warn("Ignoring jdbc-property " + value);
            }
        });
        return props;
    }
    /**
     * Final, so every subclass builds its collector through makeCollectorWithConnectionFactory.
     */
    @Override
    protected final T makeCollector() {
        return makeCollectorWithConnectionFactory();
    }

    protected abstract T makeCollectorWithConnectionFactory();

    @Override
    public ConnectionFactory getConnectionFactory() {
        return connectionFactory;
    }
    @Override
    public void setConnectionFactory(ConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

}
