package org.garvora.collectors.jdbc.db2;

import org.garvora.AbstractBaseKosCollector;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;

public class DB2Util {
    public static String makeJdbcUrl(String host, Integer port, String database) {
        final int defaultPort = DatabaseTypeUtil.getDefaultPort(AbstractBaseKosCollector.getKosSchemaModel(), KosTerms.DB_TYPE_DB2);
        final int finalPort = (port == null) ? defaultPort : port;
        return String.format("jdbc:db2://" + host +
                ":" +
                finalPort +
                "/" +
                ((database == null) ? "" : database));
    }
}
