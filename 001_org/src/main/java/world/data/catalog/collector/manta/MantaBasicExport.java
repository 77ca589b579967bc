package world.data.catalog.collector.manta;

import java.util.Collections;
import java.util.Map;

import lombok.Getter;

import world.data.catalog.collector.DwccLogMessageHandler;

/**
 * Class for a MantaBasicExport, containing the Database and Directory objects available in this export
 */
@Getter
public class MantaBasicExport extends AbstractMantaExport {

    /**
     * These three entries must all be present in the export zip, since each is passed to the
     * parser.
     */
    static final String RESOURCE_ENTRY_FILENAME = "resource.csv";
    static final String NODE_ATTRIBUTE_ENTRY_FILENAME = "node_attribute.csv";
    static final String NODE_ENTRY_FILENAME = "node.csv";
    private final static MantaBatchDatabaseParser DATABASE_PARSER = new MantaBatchDatabaseParser();

    private Map<String, Database> databases;
    private Map<String, Directory> directories;

    private MantaBasicExport(Map<String, byte[]> entryData, DwccLogMessageHandler logMessageHandler) throws Exception {
        // Parsing happens in the constructor, so any failure to find or parse an entry surfaces as
        // an exception from fromZipData.
        MantaBatchDatabaseParser.ParsedData dataObjects = DATABASE_PARSER.getRootDataObjects(
                getSingleEntryData(entryData, NODE_ENTRY_FILENAME, logMessageHandler),
                getSingleEntryData(entryData, NODE_ATTRIBUTE_ENTRY_FILENAME, logMessageHandler),
                getSingleEntryData(entryData, RESOURCE_ENTRY_FILENAME, logMessageHandler),
                logMessageHandler);
        // Exposed read-only, so callers cannot change the parsed result.
        this.databases = Collections.unmodifiableMap(dataObjects.getDatabases());
        this.directories = Collections.unmodifiableMap(dataObjects.getDirectories());
    }

    /**
     * Builds and returns a MantaBasicExport object from the provided zip data
     * @param zipData
     * @param logMessageHandler
     * @return the parsed export
     * @throws Exception
     */
    public static MantaBasicExport fromZipData(byte[] zipData, DwccLogMessageHandler logMessageHandler) throws Exception {
        return new MantaBasicExport(entryMapFromZipData(zipData), logMessageHandler);
    }
}
