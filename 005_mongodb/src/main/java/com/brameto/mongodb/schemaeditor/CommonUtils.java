package com.brameto.mongodb.schemaeditor;

import com.brameto.mongodb.schema.map.nodes.SMAttribute;
import com.brameto.mongodb.schema.map.nodes.SMCatalog;
import com.brameto.mongodb.schema.map.nodes.SMColumn;
import com.brameto.mongodb.schema.map.nodes.SMDefinition;
import com.brameto.mongodb.schema.map.nodes.SMObject;
import com.brameto.mongodb.schema.map.nodes.SMSchema;
import com.brameto.mongodb.schema.map.nodes.SMSchemaMap;
import com.brameto.mongodb.schema.map.nodes.SMTable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * {@code CommonUtils} contains common utility functions not specific to any
 * particular window.
 */
public class CommonUtils {

    /**
     * Method to check whether a string value is numeric
     * 
     * @param stringValue
     *            the string to check
     * @return {@code true} if the string can be parsed to integer, {@code false}
     *         otherwise
     */
    public static boolean isNumeric(String stringValue) {
        // Integer.parseInt throws NumberFormatException on null as well, so a null string yields
        // false, as does any value outside the int range, such as "2147483648".
        try {
            Integer.parseInt(stringValue);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    /**
     * @param obj
     *            an SMObject to find full name
     * @return the full name of dsiiName if any of the object in its hierarchy has
     *         an empty dsiiName, it will be ignored
     */
    public static String getSMObjectName(SMObject obj) {
        // The root has no name of its own, so it gets a fixed label instead of a dsiiName lookup.
        if (obj instanceof SMSchemaMap) {
            return "ROOT";
        }
        String result = obj.getAttributes().get("dsiiName");
        // Walks up to the top of the tree, prefixing each named ancestor, so a column "c" under
        // table "t" under schema "s" becomes "s.t.c".
        while (obj.getParent() != null) {
            SMObject parent = obj.getParent();
            String parentDSIIName = parent.getAttributes().get("dsiiName");

            // if parent name is empty, it can be ignored
            if (parentDSIIName == null || parentDSIIName.equals("")) {
                obj = parent;
                continue;
            }

            result = parent.getAttributes().get("dsiiName") + "." + result;
            obj = parent;
        }
        return result;
    }

    /**
     * Method to split a connection string into Map of Key-Value pairs.
     * 
     * @param connString
     *            the connection string
     * @return a Map containing keys and values from the connection string
     */
    public static Map<String, String> splitConnectionString(String connString) {
        // Keys are compared without regard to case, so "PWD" and "pwd" map to one entry and the
        // later one wins.
        TreeMap<String, String> kvMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        // Splitting on both '=' and ';' treats keys and values as alternating tokens; a value that
        // itself holds '=' or ';' shifts every pair after it.
        String[] tokens = connString.split("=|;");
        int i = 0;
        while (i < tokens.length) {
            String key = tokens[i++];
            // A trailing key with no value is stored with an empty value rather than being
            // dropped.
            String value = i < tokens.length ? tokens[i++] : "";
            kvMap.put(key, value);
        }
        return kvMap;
    }

    /**
     * Save the current schema map to a file.
     * 
     * @param fileToSave
     *            the file to save the schema map to
     * @param exitApp
     *            if true, exit the application
     */
    public static void saveSchemaMap(File fileToSave, boolean exitApp) {
        // A null file, such as a cancelled save dialog, does nothing at all.
        if (fileToSave != null) {
            String savePath;
            if (fileToSave.getAbsolutePath().endsWith(".json")) {
                savePath = fileToSave.getAbsolutePath();
            } else {
                // Appends the extension only when it is missing, so "map" becomes "map.json" and
                // "map.json" is kept as is.
                savePath = fileToSave.getAbsolutePath() + ".json";
            }
            try {
                BufferedWriter out = null;
                out = new BufferedWriter(
                        new OutputStreamWriter(new FileOutputStream(savePath), StandardCharsets.UTF_8));
                out.write(SharedContents.schemaMap.serialize());
                out.close();

                Logger.getLogger(CommonUtils.class).info(Loggers.logUserAction("Schema map is saved to " + savePath));

                // The unsaved-changes flag is cleared only after a successful write; on an
                // IOException it stays set.
                SharedContents.promptForSave = false;
                // The application closes only after the write has succeeded, so a failed save
                // never exits with data lost.
                if (exitApp) {
                    Logger.getLogger(CommonUtils.class).info(Loggers.logAppClose());
                    closeNativeResources();
                    SchemaEditor.primaryStage.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(CommonUtils.class).error("An error occurred while serializing the schema map.", ex);
                UIUtils.createErrorPopup("Error", ex.getMessage(), 500, 150).show();
            }
        }
    }

    /**
     * Disconnect and clean up all native resources, if they exist.
     */
    public static void closeNativeResources() {
        try {
            // The driver is disconnected before the connection and native library are torn down.
            SharedContents.disconnectDriver();
            // The DSN reader exists only for ODBC connections, so it is closed just in that case.
            if (SharedContents.conn.isODBCConnection() && SharedContents.dsnReader != null) {
                SharedContents.dsnReader.close();
            }
            SharedContents.conn.close();
            SharedContents.conn.uninitializeNativeLibrary();
            // Clearing the reference marks the native resources as released; any exception earlier
            // leaves it set.
            SharedContents.conn = null;
        } catch (Exception e) {
            Logger.getLogger(CommonUtils.class).error("An error occurred while disconnecting.", e);
            UIUtils.createErrorPopup("Error", e.getMessage(), 500, 150).show();
        }
    }

    /**
     * Method to validate the schema map.
     * 
     * @param schemaMap
     *            The SMSchemaMap object
     * @return true if the schema map is valid
     * @throws Exception
     *             if a required attribute is empty
     */
    public static boolean validateSchemaMap(SMSchemaMap schemaMap) throws Exception {
        SMDefinition definition = schemaMap.getDefinition();

        if (definition.supportsCatalogs()) {
            Map<String, SMAttribute> catalogDef = definition.getCatalogDefinition();
            // Each required attribute with a null or empty value fails the whole check with a
            // message naming the first offending item.
            for (SMCatalog catalog : schemaMap.getCatalogs()) {
                for (Entry<String, String> attr : catalog.getAttributes().entrySet()) {
                    String attrName = attr.getKey();
                    String attrValue = attr.getValue();
                    if (catalogDef.get(attrName).isRequired()) {
                        if (attrValue == null || attrValue.equals("")) {
                            throw new Exception(SharedContents.catalogLabelMapping.get(attrName) + " in the catalog "
                                    + catalog.getName() + " cannot be empty.");
                        }
                    }
                }
            }
        }

        if (definition.supportsSchemas()) {
            Map<String, SMAttribute> schemaDef = definition.getSchemaDefinition();
            for (SMSchema schema : schemaMap.getSchemas()) {
                for (Entry<String, String> attr : schema.getAttributes().entrySet()) {
                    String attrName = attr.getKey();
                    String attrValue = attr.getValue();
                    if (schemaDef.get(attrName).isRequired()) {
                        if (attrValue == null || attrValue.equals("")) {
                            throw new Exception(SharedContents.schemaLabelMapping.get(attrName) + " in the schema "
                                    + schema.getName() + " cannot be empty.");
                        }
                    }
                }
            }
        }
        
        Map<String, SMAttribute> tableDef = definition.getTableDefinition();
        Map<String, SMAttribute> columnDef = definition.getColumnDefinition();
        for (SMTable table : schemaMap.getTables()) {
            for (Entry<String, String> attr : table.getAttributes().entrySet()) {
                String attrName = attr.getKey();
                String attrValue = attr.getValue();
                if (tableDef.get(attrName).isRequired()) {
                    if (attrValue == null || attrValue.equals("")) {
                        throw new Exception(SharedContents.tableLabelMapping.get(attrName) + " in "
                                + CommonUtils.getSMObjectName(table) + " cannot be empty.");
                    }
                }
            }

            // The column number is 1-based and counts only mappable columns, since skipped columns
            // never increment it.
            int columnNum = 1;
            for (SMColumn column : table.getColumns()) {
                Map<String, String> columnAttr = column.getAttributes();
                String columnSourceType = columnAttr.get("sourceType");

                // if sourceType is not mappable, skip this column
                if (SharedContents.schemaMap.getMappableSQLTypes(Integer.parseInt(columnSourceType)) == null) {
                    continue;
                }

                for (Entry<String, String> attr : columnAttr.entrySet()) {
                    String attrName = attr.getKey();
                    String attrValue = attr.getValue();
                    if (columnDef.get(attrName).isRequired()) {
                        if (attrValue == null || attrValue.equals("")) {
                            throw new Exception(
                                    SharedContents.columnLabelMapping.get(attrName) + " attribute for Column "
                                            + columnNum + " in " + CommonUtils.getSMObjectName(column.getParent())
                                            + " cannot be empty.");
                        }
                    }
                }
                columnNum++;
            }
        }

        return true;
    }
}
