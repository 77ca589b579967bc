package com.brameto.mongodb.schemaeditor;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.brameto.mongodb.liveconnection.api.ISEConnection;
import com.brameto.mongodb.liveconnection.api.ISEDsnReader;
import com.brameto.mongodb.liveconnection.api.Pair;
import com.brameto.mongodb.liveconnection.api.SampleResult;
import com.brameto.mongodb.liveconnection.api.TableInfo;
import com.brameto.mongodb.schema.map.nodes.SMAttribute;
import com.brameto.mongodb.schema.map.nodes.SMDefinition;
import com.brameto.mongodb.schema.map.nodes.SMSchemaMap;
import com.brameto.mongodb.schema.map.nodes.SMTable;
import com.brameto.mongodb.schemaeditor.MenuBar.MenuBarItems;
import com.brameto.mongodb.schemaeditor.icons.IconSet;
import com.brameto.mongodb.schemaeditor.samplingwizard.AdvancedProperty;
import com.brameto.mongodb.schemaeditor.samplingwizard.Type;
import com.brameto.mongodb.schemaeditor.samplingwizard.WizardControl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;

public class SharedContents {

	// Shared set of icons
	public static final IconSet iconSet = new IconSet();
	
	public static LiveConnectionImplLoader loader = LiveConnectionImplLoader.getInstance();
	/**
	 * When true, the user is asked to save before the current schema map is discarded.
	 */
	public static boolean promptForSave = false;
	// The currently loaded schema map
	public static SMSchemaMap schemaMap;
	public static boolean replaceSchemaMap;
	// Cached connection string
	public static StringProperty cachedConnectionString = new SimpleStringProperty("");
	
	/**
	 * Created when the class loads from the loader above, so field order matters: loader must be
	 * initialised first, and conn before dsnReader and s_samplingCount.
	 */
	public static ISEConnection conn = loader.getConnectionInstance();
	public static ISEDsnReader dsnReader = conn.getDsnReader();
	
	public static boolean logConnString = false;
	
	// A map for our EnumType Dsii Types values as Strings and with their Labels. 
	public static Map<String, String> dsiiTypeEnumValues = new HashMap<String, String>();

	// A map for our EnumType Source types values as Strings and with their Labels. 
	public static Map<String, String> srcTypeEnumValues = new HashMap<String, String>();

	// A map for our catalog attributes as Strings and with their Labels. 
	public static Map<String, String> catalogLabelMapping = new HashMap<String, String>();
	
	// A map for our schema attributes as Strings and with their Labels. 
	public static Map<String, String> schemaLabelMapping = new HashMap<String, String>();
	
	// A map for our table attributes as Strings and with their Labels. 
	public static Map<String, String> tableLabelMapping = new HashMap<String, String>();
	
	// A map for our column attributes as Strings and with their Labels. 
	public static Map<String, String> columnLabelMapping = new HashMap<String, String>();
	
	// TODO: move this out of static
	// String property holding syntax errors found while entering table name
	public static StringProperty s_tableErrors = new SimpleStringProperty("");
	
	// Tab2 fields
	// Object containing the result of type SampleResult
	public static SampleResult s_result;
	
	// This object handles enabling/disabling Sample button
	public static BooleanProperty s_sampleDisabled = new SimpleBooleanProperty(true);
	
	// List of tables selected on Tab2
	public static ObservableList<TableInfo> s_tablesSelected = FXCollections.observableArrayList();
	
	// List of tables sampled
	public static ObservableList<TableInfo> s_tablesSampled = FXCollections.observableArrayList();
	
	// List of tables that can be selected on Tab2
	public static ObservableList<TableInfo> s_tableList = FXCollections.observableArrayList();
	
	// List of post connection properties
	public static ObservableList<AdvancedProperty> s_postConnProperties = FXCollections.observableArrayList();
	
	// Map containing all post connection property nodes
	public static Map<AdvancedProperty, Node> s_postConnPropertyNodes = new HashMap<AdvancedProperty, Node>();

	// TODO: change to list
	// Map containing all table property nodes
	public static Map<TableInfo, List<Pair<AdvancedProperty, Node>>> s_perTablePropertyNodes = new HashMap<TableInfo, List<Pair<AdvancedProperty, Node>>>();
	
	// Index of the chosen sampling method, initialized to -1
	public static int s_samplingMethod = -1;
	
	// Property containing the number of results to sample
	// each table with -- 100 for ODBC connections, otherwise the connection's default
	public static IntegerProperty s_samplingCount =  new SimpleIntegerProperty((conn.isODBCConnection()) ? 100 : conn.getDefaultSampleCount());
	
	// Property containing the number of steps for the analyzed table
	public static IntegerProperty s_stepCount =  new SimpleIntegerProperty(1);
	
	// Property indicating whether a DSN has been selected
	public static BooleanProperty s_dsnSelected =  new SimpleBooleanProperty(false);
	
	public static WizardControl wizard = WizardControl.getInstance();
	
	/**
	 * Compares two version strings. Returns an int indicating whether the first version is greater,
	 * lesser or equal to the second version.
	 * 
	 * @param firstVersion
	 * 			  the first version String. Must be a dot-delimited sequence of numbers.
	 * @param secondVersion
	 * 			  the second version String. Must be a dot-delimited sequence of numbers.
	 * @return -1 if the first version is lesser;
	 * 		    0 if the first version is equal to the second version;
	 * 		    1 if the first version is greater.
	 * @throws Exception
	 * 			  if versions are not a dot-delimited sequence of number strings OR
	 * 			  if the lengths of the two versions are not the same
	 */
	public static int versionCompare(String firstVersion, String secondVersion) throws Exception {
		// The dot is escaped because split takes a regular expression, where an unescaped dot
		// would match every character.
		String[] version1 = firstVersion.split("\\.");
		String[] version2 = secondVersion.split("\\.");
		
		// Segments are paired by position, so both versions must have the same number of parts;
		// "1.2" against "1.2.0" throws rather than comparing.
		if (version1.length != version2.length) {
			throw new Exception("Versions lengths are different: " + firstVersion + ", " + secondVersion);
		}
		
		int i;
		// The loop leaves i at the index of the first differing segment, or at the length when all
		// segments match.
		for (i = 0; i < version1.length; i++) {
	        if (!version1[i].equals(version2[i]))
	            break;
	    }
	 
	    if (i < version1.length) {
	    	// Only the first differing segment decides the result, so "1.10.0" against "1.9.5"
	    	// compares 10 with 9 and returns 1; equal segments are matched as text, so "01" and
	    	// "1" count as differing here and then compare equal as numbers, giving 0.
	    	int diff = Integer.valueOf(version1[i]).compareTo(Integer.valueOf(version2[i]));
	        // signum folds any difference into -1, 0 or 1, as the contract above promises.
	        return Integer.signum(diff);
	    }
	 
	    return 0;
	}
	
	public static void disconnectDriver() throws Exception {
		// Disconnect is only attempted on a live connection.
		if (conn.isCurrentlyConnected()) {
			conn.disconnect();
		}
		
		// Fields are cleared even when no connection was open, so the UI always returns to its
		// unconnected state.
		clearAllFields();
		
		// Update connect menu item
		MenuBarItems.getInstance().updateConnectMenuItem(conn.isCurrentlyConnected());
	}

	// Reads the EnumType values and the attribute labels from the schema map definition.
	public static void updateEnums() {
        Logger.getLogger(SharedContents.class).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
		// Requires a loaded schemaMap; call this after schemaMap is set so the enums and labels
		// match it.
		SMDefinition schemaMapDef = schemaMap.getDefinition();
		Map<String, SMAttribute> columnDef = schemaMapDef.getColumnDefinition();
		
		// The column definition must declare "dsiiType" and "sourceType" attributes; these maps
		// are replaced, not merged, on each call.
		dsiiTypeEnumValues = columnDef.get("dsiiType").getEnums();
		
		srcTypeEnumValues = columnDef.get("sourceType").getEnums();
		
		// Update labels for all nodes
		catalogLabelMapping = readLabels(schemaMapDef.getCatalogDefinition());
		schemaLabelMapping = readLabels(schemaMapDef.getSchemaDefinition());
		tableLabelMapping = readLabels(schemaMapDef.getTableDefinition());
		columnLabelMapping = readLabels(schemaMapDef.getColumnDefinition());
		
        Logger.getLogger(SharedContents.class).trace(Loggers.logMethodTerminate(new Object() {
        }.getClass().getEnclosingMethod().getName()));
	}
	
	// Use labels in the schema map definition or default to attribute keys if label is not present
	private static Map<String, String> readLabels(Map<String, SMAttribute> definition) {
		Map<String, String> labelsMapping = new HashMap<String, String>();
		
		for (Map.Entry<String, SMAttribute >entry : definition.entrySet()) {
			String label = entry.getValue().getLabel();
			// A null or empty label falls back to the attribute key, so every attribute always has
			// a non-empty display string as long as its key is non-empty.
			if (label == null || label.equals("")) {
				labelsMapping.put(entry.getKey(), entry.getKey());
			} else {
				labelsMapping.put(entry.getKey(), label);
			}
		}
		
		return labelsMapping;
	}
	
	/**
	 * Use this function to get the map key when there is guarantee for the identity of the value.
	 * For example, Label<-->Attribute-Key mapping.
	 */
	public static String getKeyFromValue(Map<String, String> map, String value) {
        Logger.getLogger(SharedContents.class).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
		 // Returns the first key whose value matches, in hash-map order, so the result is only
		 // well defined when values are unique, as with label-to-key mappings.
		 for (Map.Entry<String, String> entry : map.entrySet()) {
	       if (entry.getValue().equals(value)) {
	        	 return entry.getKey();
	       }
		}
		// Null means no entry carries this value.
		return null;
	 }
	
	/**
	 * Method for determining if the SMTable provided
	 * is a virtual table based on its "parent" attribute.
	 * @param table
	 * @return true if SMTable is a virtual table
	 */
	public static boolean isVirtualTable(SMTable table) {
        Logger.getLogger(SharedContents.class).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
		// A table is virtual only when its "parent" attribute is present and non-empty.
		if (table.getAttributes().get("parent") != null)
			return !table.getAttributes().get("parent").equals("");
		else
			return false;
	}

	/**
	 * Generates a list of advanced properties from a jsonString
	 * @param json
	 * 			The JSON string.
	 * @param isPostConnProp
	 * 			Indicates if the caller is requesting post connection properties,
	 * 			which carry the per-collection flag.
	 * @return a list of AdvancedProperties generated
	 * @throws Exception
	 */
	public static List<AdvancedProperty> generateAdvancedProperties(String json, boolean isPostConnProp) throws Exception {
        Logger.getLogger(SharedContents.class).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
        // A null string is treated as a driver error and rejected, unlike an empty one.
        if (json == null) {
        	throw new Exception("JSON string from the driver was null");
        }
		// List contains the properties generated
		List<AdvancedProperty> list = new ArrayList<AdvancedProperty>();
		
		// An empty string is not an error: it means the driver reports no properties, and an empty
		// list is returned.
		if(json.isEmpty()) {
	        Logger.getLogger(SharedContents.class).trace(Loggers.logMethodTerminate(new Object() {
	        }.getClass().getEnclosingMethod().getName()));
			return list;
		}
		
		ObjectMapper objectMapper = new ObjectMapper();
		JsonNode rootNode = null;
		
		try {
			rootNode = objectMapper.readTree(json);
		} catch (JsonProcessingException e) {
			Logger.getLogger(SharedContents.class).error("An error occurred while generating advance properties", e);
			UIUtils.createErrorPopup("Error", "An error occurred while generating advanced properties.", 500, 150).show();
		} catch (IOException e) {
			Logger.getLogger(SharedContents.class).error("An error occurred while generating advance properties", e);
			UIUtils.createErrorPopup("Error", "An error occurred while generating advanced properties.", 500, 150).show();
		}

	    // The root is expected to be a JSON array of property objects; elements() walks its
	    // entries in order.
	    Iterator<JsonNode> propertyIterator = rootNode.elements();
	    
	    JsonNode currentProperty = null;
	    
	    while (propertyIterator.hasNext()) {
	    	currentProperty = propertyIterator.next();
	    	
	    	JsonNode propName = currentProperty.get("Name");
	    	// Name, DisplayName, Required and Type are mandatory; a property missing any of them
	    	// aborts the whole list rather than being skipped.
	    	if (propName == null) throw new Exception();
	    	
	    	JsonNode propDisplayName = currentProperty.get("DisplayName");
	    	if (propDisplayName == null) throw new Exception();
	    	
	    	JsonNode propIsRequired = currentProperty.get("Required");
	    	if (propIsRequired == null) throw new Exception();

	    	// DefaultValue is optional, so the property keeps its own default when the key is
	    	// absent.
	    	JsonNode propDefaultValue = currentProperty.get("DefaultValue");
	    	
	    	JsonNode perCollection = null;
	    	// We get PerCollectionProperty as a node
	    	// to determine if an advanced property has it
	    	// only if the flag indicates that we are looking
	    	// for post connection properties.
	    	if (isPostConnProp) {
	    		// The per-collection flag is required only for post connection properties and is
	    		// left unset otherwise.
	    		perCollection = currentProperty.get("PerCollectionProperty");
	    		if (perCollection == null) throw new Exception();
	    	}
	    	
	    	JsonNode propType = currentProperty.get("Type");
	    	if (propType == null) throw new Exception();
	    	
	    	AdvancedProperty propertyToAdd = new AdvancedProperty();
	    	
	    	propertyToAdd.setName(propName.asText());
	    	propertyToAdd.setDisplayName(propDisplayName.asText());
	    	propertyToAdd.setIsRequired(propIsRequired.asBoolean());
	    	if (propDefaultValue != null) propertyToAdd.setDefaultValue(propDefaultValue.asText());
	    	if (perCollection != null) propertyToAdd.setPerCollection(perCollection.asBoolean());
	    	
	    	Type typeToAdd = new Type();
	    	
	    	String typeName = propType.get("TypeName").asText();
	    	typeToAdd.setTypeName(typeName);
	    	
	    	// Only enum types read EnumValues; the comparison ignores case, so "Enum" and "ENUM"
	    	// also qualify.
	    	if (typeName.equalsIgnoreCase("enum")) {
	    		
	    		JsonNode enumValues = propType.get("EnumValues");
	    		if (enumValues == null) throw new Exception();
	    		
	            Iterator<JsonNode> enumIterator = enumValues.elements();
	            JsonNode currentEnumValue = null;
	            
	            while (enumIterator.hasNext()) {
	            	currentEnumValue = enumIterator.next();
	            	// Each element of EnumValues is an object whose fields map a label to an
	            	// integer value, and all fields of every element are added in document order;
	            	// that order is what getEnumSelectionStringValue relies on when indexing by
	            	// selection.
	            	Iterator<Map.Entry<String, JsonNode>> enums = currentEnumValue.fields();
	            	
	            	Map.Entry<String, JsonNode> currEnum = null;
	            	
	            	while (enums.hasNext()) {
	            		currEnum = enums.next();
	            		typeToAdd.addToEnums(currEnum.getKey(), currEnum.getValue().asInt());
	            	}
	            }
	    		
	    	}
	    	propertyToAdd.setType(typeToAdd);
	    	
	    	list.add(propertyToAdd);
	    }
		
	    Logger.getLogger(SharedContents.class).trace(Loggers.logMethodTerminate(new Object() {
	    }.getClass().getEnclosingMethod().getName()));
	    return list;
	}	
	
	/**
	 * Gets the value selected in the node for a particular property.
	 * @param prop
	 * @param node
	 * @return the text of a TextField, or the enum value of the selected ComboBox entry
	 */
	public static String getEnumSelectionStringValue(AdvancedProperty prop, Node node) {
        Logger.getLogger(SharedContents.class).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
        
        String value = null;
        
        if (node instanceof TextField) {
        	value = ((TextField)node).textProperty().getValue();
        } else if (node instanceof ComboBox<?>) {
        	int index = ((ComboBox<?>)node).getSelectionModel().getSelectedIndex();
        	
        	// No selection gives an empty string rather than null, so callers can tell an
        	// untouched combo box apart from a node of another type, which leaves the value null.
        	if (index == -1) {
        		value = "";
        	} else {
            	// The selected index is used directly as a position in the property's enum list,
            	// so the combo box entries must be in the same order as getEnums() for the stored
            	// value to match the label the user picked.
            	value = String.valueOf((prop.getType().getEnums().get(index).value()));
        	}
        }
        
        Logger.getLogger(SharedContents.class).trace(Loggers.logMethodTerminate(new Object() {
        }.getClass().getEnclosingMethod().getName()));
		return value;
	}
	
	/**
	 * Gets the total number of rows in a gridpane
	 * @param pane
	 * @return row count of pane
	 */
	public static int getRowCount(GridPane pane) {
        Logger.getLogger(SharedContents.class).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
        
	    int numRows = pane.getRowConstraints().size();
	    for (int i = 0 ; i < pane.getChildren().size(); i++) {
	        Node child = pane.getChildren().get(i);
	        // Unmanaged children do not take part in layout, so they do not add rows.
	        if (child.isManaged()) {
	            int rowIndex = GridPane.getRowIndex(child);
	            int rowEnd = GridPane.getRowIndex(child);
	            // A child counts through its row index plus one, so a node in row 3 makes the
	            // count at least 4; declared row constraints set the lower bound even when rows
	            // hold no managed children.
	            numRows = Math.max(numRows,((rowEnd!=Integer.MAX_VALUE) ? rowEnd : rowIndex)+1);
	        }
	    }
	    
        Logger.getLogger(SharedContents.class).trace(Loggers.logMethodTerminate(new Object() {
        }.getClass().getEnclosingMethod().getName()));
	    return numRows;
	}	

	/**
	 * Clears the property and table list fields
	 */
	public static void clearAllFields() {
        Logger.getLogger(SharedContents.class).trace(Loggers.logMethodEntry(new Object() {
        }.getClass().getEnclosingMethod().getName()));
        
        // Clears per collection and per connection properties
		s_postConnProperties.clear();		
		// Node maps are cleared together with the property list so no stale control stays keyed to
		// a property from the previous connection.
		s_perTablePropertyNodes.clear();		
		s_postConnPropertyNodes.clear();

		// Clears the list of tables received on connection
		s_tableList.clear();

		// Clears the list of selected tables
		s_tablesSelected.clear();
		
        Logger.getLogger(SharedContents.class).trace(Loggers.logMethodTerminate(new Object() {
        }.getClass().getEnclosingMethod().getName()));
		
	}
	
	public static void updateLogLocation(String logLocation) {
		try {
			// The root logger must have an appender named "file" that is a FileAppender;
			// activateOptions makes it reopen at the new path.
			FileAppender fa = (FileAppender)Logger.getRootLogger().getAppender("file");
			fa.setFile(logLocation);
			fa.activateOptions();
		} catch (Exception e) {
			Logger.getLogger(SharedContents.class).error("An error occurred while updating log file location.", e);
			UIUtils.createErrorPopup("Error", "An error occurred while updating log file location.", 500, 150).show();
		}
	}
}
