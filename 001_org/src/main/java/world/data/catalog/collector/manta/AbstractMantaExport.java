package world.data.catalog.collector.manta;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.IOUtils;

import world.data.catalog.collector.CollectorException;
import world.data.catalog.collector.DwccLogMessageHandler;

/**
 * A MANTA export zipfile, read into memory as its entries' data keyed by entry name.
 */
public abstract class AbstractMantaExport {

    /**
     * The data of every file entry of the zip, keyed by entry name, in zip order.
     */
    protected static Map<String, byte[]> entryMapFromZipData(byte[] zipData) throws IOException {
        final Map<String, byte[]> entries = new LinkedHashMap<>();
        try (ZipInputStream zipIn = new ZipInputStream(new ByteArrayInputStream(zipData))) {
            // Directory entries are skipped; a name repeated in the zip keeps the last entry's
            // data.
            for (ZipEntry entry = zipIn.getNextEntry(); entry != null; entry = zipIn.getNextEntry()) {
                if (!entry.isDirectory()) {
                    // Reads up to the end of the current entry only; the whole export is held in
                    // memory.
                    entries.put(entry.getName(), IOUtils.toByteArray(zipIn));
                }
            }
        }
        return entries;
    }

    /**
     * The data of the one entry named fileName, in whatever folder of the zip it is.
     */
    protected static byte[] getSingleEntryData(Map<String, byte[]> entryData, String fileName,
            DwccLogMessageHandler logMessageHandler) {
        // Matches the bare name at the root or under any folder: for export.json, both export.json
        // and a/b/export.json match, but a/myexport.json does not.
        final List<String> names = entryData.keySet().stream()
                .filter(name -> name.equals(fileName) || name.endsWith("/" + fileName))
                .collect(Collectors.toList());
        // No match and several matches both fail rather than picking one; the message goes through
        // the log handler when there is one.
        if (names.size() != 1) {
            final String message = "Expected exactly one " + fileName + " in the MANTA export, found " + names.size();
            throw new CollectorException(logMessageHandler != null ? logMessageHandler.handleWarningMessage(message) : message);
        }
        return entryData.get(names.get(0));
    }
}
