/*
 * Reads picocli options naming a database server and builds a JdbcConnectionConfiguration from
 * them. Any repeated --jdbc-property values are parsed into a map of driver parameters. A
 * malformed entry is logged as a warning and skipped, so the command keeps running.
 */
package world.data.catalog.cli;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import picocli.CommandLine;

import world.data.catalog.collector.jdbc.JdbcConnectionConfiguration;

@Slf4j
@Data
public class JdbcServerOptionsMixin {
    /**
     * Both groups are greedy and need at least one character, so the split falls at the last '='
     * that still leaves a value. For example, "a=b=c" gives key "a=b" and value "c", while "a=" or
     * "=b" do not match.
     */
    private static final Pattern PROP_REGEX = Pattern.compile("(.+)=(.+)");

    @CommandLine.Option(names = { "--server", "-s" }, required = true, description = "Specify the hostname of the database server to connect to.")
    String server;

    @CommandLine.Option(names = { "--port", "-p" }, description = "Specify the port of the database server to connect to.")
    Integer port;

    @CommandLine.Option(names = { "--database", "-d" }, required = true, description = "Specify the name of the database to connect to.")
    String database;

    @CommandLine.Option(names = "--jdbc-property", description = "JDBC driver properties to pass through to driver connection, as name=value. Use the parameter multiple times for multiple properties. E.g. --jdbc-property property1=value1 --jdbc-property property2=value2.")
    String[] driverProperties = new String[0];

    public JdbcConnectionConfiguration toJdbcConnectionConfiguration() {
        Map<String, String> props = new HashMap<>();

        Arrays.stream(driverProperties)
                .forEach(prop -> {
                    Matcher matcher = PROP_REGEX.matcher(prop);
                    if (matcher.matches()) {
                        // A key given twice keeps its later value, because put overwrites the
                        // earlier entry.
                        props.put(matcher.group(1), matcher.group(2));
                    }
                    else {
                        log.warn("JDBC Property {} is not in the expected format key=value. This property will be ignored.", prop);
                    }
                });

        // The port may be null here if the option was left out.
        return JdbcConnectionConfiguration.builder()
                .host(server)
                .port(port)
                .database(database)
                .parameters(props)
                .build();
    }

}
