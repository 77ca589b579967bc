/*
 * Calls JdbcUtil.main with a PostgreSQL URL, user and password and checks the product and driver
 * names it logs, captured by a logback ListAppender on JdbcUtil's logger. A URL no driver accepts
 * must instead throw with an SQLException cause.
 */
package world.data.catalog.util;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

/**
 * The connection test main: through dwcc's DriverManager to the local PostgreSQL (login garvora/garvora,
 * see .ci/run), and a URL that no driver takes.
 */
class JdbcUtilTest {

    @Test
    void logsProductAndDriverOrFailsWithTheDriverManagersError() {
        // The cast to logback's Logger is what allows an appender to be attached. It holds only
        // while logback backs SLF4J.
        Logger logger = (Logger) LoggerFactory.getLogger(JdbcUtil.class);
        ListAppender<ILoggingEvent> events = new ListAppender<>();
        // A ListAppender records nothing until it is started.
        events.start();
        logger.addAppender(events);
        try {
            JdbcUtil.main(new String[] {"jdbc:postgresql://localhost:5432/postgres", "garvora", "garvora"});
            assertThat(events.list).extracting(ILoggingEvent::getFormattedMessage)
                .contains("Product name: PostgreSQL", "Driver name: PostgreSQL JDBC Driver");

            // Only a URL, with no login. The DriverManager's "No suitable driver" message carries
            // through to the thrown exception.
            assertThatThrownBy(() -> JdbcUtil.main(new String[] {"jdbc:nosuch://localhost/x"}))
                .hasCauseInstanceOf(SQLException.class).hasMessageContaining("No suitable driver");
        } finally {
            // Detached in finally, so later tests do not log into this list.
            logger.detachAppender(events);
        }
    }
}
