/*
 * Holds the fixed text, sizes, paths and key names that the schema editor's classes read through
 * static imports. For example, MainView takes its two tab titles from here and SchemaEditor takes
 * its window dimensions. Nearly every field is a compile-time constant, except the two ODBC
 * administrator paths, which are built from an environment variable when the class is first
 * initialised. The attribute field names and config keys are matched as exact strings, so editing
 * them changes which entries the editor can find.
 */
package com.brameto.mongodb.schemaeditor;

/**
 * This class contains all the static constants which are used by Schema editor.
 *
 */
public final class SchemaEditorConstants
{
    // main app constants
    public static final String SCHEMA_EDITOR_NAME = "Schema Editor";
    public static final String SCHEMA_EDITOR_VERSION = "3.0.4";
    public static final String SCHEMA_EDITOR_USER_MANUAL = "http://vendor.example";
    public static final String COPYRIGHT_MSG = "Copyright (c) 2015 Example Vendor Ltd.\nAll rights reserved.";

    /**
     * Default and minimum main-window sizes share the same numbers, 1000 by 700; SchemaEditor
     * passes the defaults to the scene and the minimums to the stage.
     */
    public final static int SCHEMA_EDITOR_WIDTH = 1000;
    public final static int SCHEMA_EDITOR_HEIGHT = 700;
    public final static int SCHEMA_EDITOR_MIN_WIDTH = 1000;
    public final static int SCHEMA_EDITOR_MIN_HEIGHT = 700;

    /**
     * Here the wizard's minimums are 20 larger than its defaults in each direction: 820 against
     * 800 wide and 620 against 600 high.
     */
    public final static int WIZARD_WIDTH = 800;
    public final static int WIZARD_HEIGHT = 600;
    public final static int WIZARD_MIN_WIDTH = 820;
    public final static int WIZARD_MIN_HEIGHT = 620;

    /**
     * Horizontal and vertical gaps of equal size for grid layouts.
     */
    public final static int GRID_HGAP = 40;
    public final static int GRID_VGAP = 40;

    /**
     * Evaluated once at class initialisation from SYSTEMDRIVE. For example "C:" gives
     * C:\Windows\System32\Odbcad32.exe, and if the variable is unset, getenv returns null and Java
     * string concatenation puts the text "null" in front.
     */
    public static final String ODBC_ADMINISTRATOR_32_PATH = System.getenv("SYSTEMDRIVE") + "\\Windows\\System32\\Odbcad32.exe";
    /**
     * Built with the same prefix rule as the line above, but pointing into the SysWoW64 folder.
     */
    public static final String ODBC_ADMINISTRATOR_64_PATH = System.getenv("SYSTEMDRIVE") + "\\Windows\\SysWoW64\\Odbcad32.exe";

    // strings associated with the welcome page
    public static final String CREATE_NEW_SCHEMA_MAP_HEADER = "Create A New Schema Definition";
    /**
     * The long descriptions contain no embedded line breaks, so any wrapping depends on the
     * control that shows them.
     */
    public static final String CREATE_NEW_SCHEMA_MAP_DESCRIPTION = "Create a new schema definition using data sampling to map the structure of data in a NoSQL data source so that it can be queried via SQL. Schema definitions can then be saved as a local file or stored centrally within the NoSQL database itself.";
    public static final String CREATE_NEW_SCHEMA_MAP_BTN = "Create New";
    public static final String MODIFY_SCHEMA_MAP_HEADER = "Modify A Local Schema Definition File";
    public static final String MODIFY_SCHEMA_MAP_DESCRIPTION = "Open a previously saved schema definition file for further editing. Updates can be saved as a file or stored centrally within the NoSQL database itself.";
    public static final String MODIFY_SCHEMA_MAP_BTN = "Modify Local Schema Definition";
    public static final String MODIFY_DATABASE_SCHEMA_MAP_HEADER = "Modify An Existing Schema Definition In The Database";
    public static final String MODIFY_DATABASE_SCHEMA_MAP_DESCRIPTION = "Open a previously saved schema definition from a NoSQL database for further editing. Updates can be saved as a file or stored centrally within the NoSQL database itself. If no previous schema definition exists, a new schema definition is created.";
    public static final String MODIFY_DATABASE_SCHEMA_MAP_BTN = "Modify Database Schema Definition";

    // strings associated with the Tabs
    public static final String CONNECTION_TAB_LABEL = "Connection";
    /**
     * MainView uses these as the titles of its two tabs, and its selection listener logs the newly
     * selected tab's text, so these exact strings appear in the user-action log.
     */
    public static final String SAMPLE_TAB_LABEL = "Sample View";
    public static final String DESIGN_VIEW_TAB_LABEL = "Design View";

    // strings associated with the connection string & the driver type display
    public static final String CONNECTION_LABEL = "Connection";
    public static final String CONN_STRING_LABEL = "Connection String";
    public static final String DRIVER_TYPE_LABEL = "Driver Type";

    // strings associated with the Driver Properties section
    public static final String DRIVER_PROPERTIES_LABEL = "Driver Properties";
    public static final String DRIVER_PROPERTIES_DRIVER_NAME_LABEL = "Driver Name: ";
    public static final String DRIVER_PROPERTIES_VERSION_LABEL = "Version: ";
    public static final String DRIVER_PROPERTIES_TYPE_LABEL = "Type: ";
    public static final String DRIVER_PROPERTIES_PLATFORM_LABEL = "Platform: ";
    public static final String DRIVER_PROPERTIES_CAPABILITY_LABEL = "Capability: ";
    public static final String DRIVER_PROPERTIES_SM_VERSION_LABEL = "Schema Map Version: ";

    public static final String SETTINGS_LABEL = "Settings: ";
    public static final String ADVANCED_PROPS_LABEL = "Advanced Properties: ";
    public static final String SETTINGS_FILE_PATH_LABEL = "File Path: ";
    public static final String SETTINGS_SM_VERSION_LABEL = "Schema Map Version: ";

    public static final String SETTINGS_SAMPLING_METHOD_LABEL = "Sampling Method: ";
    public static final String SETTINGS_SAMPLING_ROW_COUNT_LABEL = "Sampling Count: ";
    public static final String SETTINGS_SAMPLING_STEP_COUNT_LABEL = "Sampling Interval: ";

    // strings associated with various tables in the sample tabs
    public static final String SHOW_HIDDEN_TABLES = "Include Hidden Tables";
    public static final String HIDE_HIDDEN_TABLES = "Exclude Hidden Tables";

    /**
     * Shown when nothing in the tree is selected, in place of a property panel.
     */
    public static final String NO_SELECTED_ELEMENT_TEXT = "Select a Catalog, Schema, or Table to show its properties";
    public static final String FILTER_BOX_DEFAULT_TEXT = "Filter ..";
    public static final String COLUMN_SEARCH_DEFAULT_TEXT = "Search column names..";
    public static final String PREVIEW_TABLE_TEXT = "Preview";

    // strings associated with buttons
    public static final String ADD_COLUMN_BUTTON_TEXT = "Add Column";
    public static final String DELETE_COLUMN_BUTTON_TEXT = "Delete Column";
    public static final String FLATTEN_BUTTON_TEXT = "Move to Parent";
    public static final String PREVIEW_BUTTON_TEXT = "Preview";
    
    public static final String DSII_NAME_MAPPED_TEXT = "SQL Name";

    // strings associated with the Menu bar
    public static final String MENU_FILE_HEADER = "File";
    public static final String MENU_FILE_OPEN = "Open ..";
    public static final String MENU_FILE_SAVE = "Save";
    public static final String MENU_FILE_EXIT = "Exit";
    public static final String MENU_FILE_DRIVER_PROPERTIES = "Driver Properties";
    public static final String MENU_FILE_PUBLISH = "Publish Schema Map";

    public static final String MENU_HELP_HEADER = "Help";
    public static final String MENU_HELP_SETTINGS = "Settings";
    public static final String MENU_HELP_LOG_LEVEL = "Log level";
    public static final String MENU_HELP_LOG_CONN_STRING = "Log connection string";
    public static final String MENU_HELP_LOG_LOCATION = "Log location";
    public static final String MENU_HELP_ABOUT = "About";

    /**
     * The two possible connection status captions; changing one changes what the user sees but not
     * any connection state.
     */
    public static final String CONN_STATUS_CONNECTED = "Connected";
    public static final String CONN_STATUS_DISCONNECTED = "Not Connected";

    public static final String TOOLTIP_NUMBERS_ONLY = "It must be a number!";
    public static final String FLATTENING_DIALOG_MSG = "Number of array elements to show in parent";
    /**
     * Kept as text rather than an int, so code that needs the number must parse it first.
     */
    public static final String FLATTENING_DEFAULT_NUM = "5";

    // attribute info field names
    public static final String NAME = "Name";
    /**
     * Compared as Java strings, these names are case-sensitive, so "DisplayName" would not match
     * "displayName".
     */
    public static final String DISPLAY_NAME = "DisplayName";
    public static final String REQUIRED = "Required";
    public static final String DEFAULT_VALUE = "DefaultValue";
    public static final String PER_COLLECTION_PROPERTY = "PerCollectionProperty";
    public static final String TYPE = "Type";
    public static final String TYPE_NAME = "TypeName";
    public static final String ENUM_VALUES = "EnumValues";

    /**
     * If this is loaded through Class.getResource or getResourceAsStream, the leading slash
     * resolves it from the classpath root rather than from this class's package.
     */
    public static final String CONFIG_FILE = "/config.properties";

    // these fields are read from the config file
    public static final String CONNECTION_CLASS = "ConnectionClass";
    /**
     * The constant's name differs from its value: the key actually looked up in the config file is
     * ODBCDriverName.
     */
    public static final String DRIVERS_ALLOWED = "ODBCDriverName";
}
