package com.brameto.mongodb.schemaeditor.samplingwizard;

import com.brameto.mongodb.liveconnection.api.ISEDsnReader;
import com.brameto.mongodb.liveconnection.api.Pair;
import com.brameto.mongodb.schema.map.nodes.SMSchemaMap;
import com.brameto.mongodb.schemaeditor.CommonUtils;
import com.brameto.mongodb.schemaeditor.DesignViewTab.DesignViewTabContents;
import com.brameto.mongodb.schemaeditor.LiveConnectionImplLoader;
import com.brameto.mongodb.schemaeditor.Loggers;
import com.brameto.mongodb.schemaeditor.MenuBar.MenuBarItems;
import com.brameto.mongodb.schemaeditor.SampleTab.SampleTabContents;
import com.brameto.mongodb.schemaeditor.SharedContents;
import com.brameto.mongodb.schemaeditor.UIUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.scene.Node;
import javafx.scene.control.Accordion;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import org.apache.log4j.Logger;

public class ConnectionScreenController
        implements
        IScreen
{
    /**
     * The parent of this screen
     */
    private WizardControl m_theWizard;

    /**
     * List of advanced Properties.
     */
    private List<AdvancedProperty> m_advancedProperties;

    /**
     * Map of AdvancedProperty key to the corresponding FXML element.
     */
    private Map<AdvancedProperty, Node> m_nodeRefs = new HashMap<>();

    // Below is the auto-generated part from FXMLLoader.
    @FXML
    private ResourceBundle resources;

    @FXML
    private URL location;

    @FXML
    private HBox buttonHBox;

    @FXML
    private Button cancelButton;

    @FXML
    private GridPane connGridPane;

    @FXML
    private ToggleGroup connMethodsToggleGroup;

    @FXML
    private HBox connStringHBox;

    @FXML
    private Label connStringLbl;

    @FXML
    private RadioButton connStringRadioBtn;

    @FXML
    private Button connectButton;

    @FXML
    private TitledPane driverSpecificPane;

    @FXML
    private ComboBox<String> dsnComboBox;

    @FXML
    private HBox dsnHBox;

    @FXML
    private RadioButton dsnRadioBtn;

    @FXML
    private HBox jdbcConnHBox;

    @FXML
    private TextField jdbcConnTextField;

    @FXML
    private VBox jdbcConnVBox;

    @FXML
    private Label jdbcTitle;

    @FXML
    private GridPane mainGridPane;

    @FXML
    private TextField odbcConnTextField;

    @FXML
    private VBox odbcConnVBox;

    @FXML
    private Label odbcTitle;

    @FXML
    private GridPane propertiesGridPane;

    @FXML
    private Accordion propertiesPane;

    @FXML
    private ScrollPane propertiesScrollPane;

    @FXML
    private Label requiredLabel;

    @FXML
    private AnchorPane root;

    // End of the auto generated part

    /**
     * The list of DSNs returned from ISEDsnReader.listDataSources()
     */
    private List<ISEDsnReader.DsnInfo> m_dsns;

    /**
     * The connection String to use to connect to the DSN/driver. This is used as a temporary String so that it is not
     * populated until the user confirms their options.
     */
    private String m_connString;

    /**
     * The method that will be executed when the connect button action is handled.
     * 
     * @param event
     *            The ActionEvent that fires the connect button action.
     */
    @FXML
    protected void handleConnectButtonAction(
            ActionEvent event
    )
    {
        Logger.getLogger(getClass()).info(Loggers.logUserAction("Clicked on 'Connect' button in connection dialog"));
        // The connection attempt to the DSN, using the connection string/DSN + user password, etc.
        if (SharedContents.conn.isODBCConnection())
        {
            // Populate the corresponding connection string depending on whether the connection method used is DSN or
            // the connection String textfield
            boolean connStringVerified = false; // whether connection string generated is valid.
            // With the connection-string radio button selected, the string must contain a 'Driver'
            // or 'DSN' key, and the first of those keys found decides the outcome. With the DSN
            // radio button selected, the string is generated from the DSN picked in the combo box.
            if (!connMethodsToggleGroup.selectedToggleProperty().getValue().equals(dsnRadioBtn))
            {
                /*
                 * Means that the connection String is used: First check if it is able to find the ISE driver with the
                 * Driver Path. If not, check if it finds the ISE DSN specified by the DSN key. If it succeeds, generate
                 * the corresponding driver path and test it.
                 */
                String[] tokens = odbcConnTextField.getText().split(";");
                for (String token : tokens)
                {
                    int splitIndex = token.indexOf("=");
                    // A token without "=" gets an empty key, so it matches neither branch and is
                    // skipped. For example, "Driver={My Driver}" gives key "Driver" and, once the
                    // braces are removed, value "My Driver". A token ending in "=" gives an empty
                    // value.
                    String key = splitIndex > -1 ? token.substring(0, splitIndex) : "";
                    String value = splitIndex < token.length() - 1 ? token.substring(splitIndex + 1) : "";
                    value = value.replaceAll("\\{|\\}", ""); // remove curly brackets
                    if (key.equalsIgnoreCase("Driver"))
                    {
                        // The user has specified the path for the driver.
                        try
                        {
                            // The driver name is resolved to a library path here. A null result
                            // means the name could not be resolved, and the user sees the "not
                            // supported" popup.
                            value = SharedContents.dsnReader.convertDriverNameToPath(value.trim());
                            // for MongoDB we need to ensure that the stated driver is one of ours.
                            if (value == null)
                            {
                                throw new Exception("The driver specified is not supported.");
                            }
                            else
                            {
                                boolean valueHasDriverSupported = false;
                                for (String supportedDriverName : SharedContents.loader.getOdbcDriverNames())
                                {
                                    // The match is a case-insensitive substring test on the
                                    // resolved path, so any supported driver name that appears
                                    // anywhere in the path is accepted.
                                    if (value.toLowerCase().contains(supportedDriverName.toLowerCase()))
                                    {
                                        valueHasDriverSupported = true;
                                    }
                                }
                                if (!valueHasDriverSupported)
                                {
                                    throw new Exception("The driver specified is not supported.");
                                }
                            }
                            if (SharedContents.dsnReader.testLoadingDriver(value))
                            {
                                // Now initialize the library with it!
                                SharedContents.conn.initializeNativeLibrary(value);
                                /*
                                 * store the generated connection string to use for the actual connection. Do NOT just
                                 * use the connection string textfield in the UI because subsequent steps will further
                                 * modify the string, and we don't want to modify the one displayed in the UI.
                                 */
                                m_connString = odbcConnTextField.getText().trim();
                                Logger.getLogger(getClass())
                                        .info("Connection String is verified and native library is initialized.");
                                // In ODBC mode, setting this flag to true fires the listener
                                // registered in initialize(), which loads and shows the advanced
                                // properties.
                                SharedContents.s_dsnSelected.set(true);
                                connStringVerified = true;
                                // The loop stops at the first valid 'Driver' key. Any later 'DSN'
                                // key in the string is ignored.
                                break;
                            }
                            else
                            {
                                throw new Exception("The value provided for the 'Driver' key is invalid.");
                            }
                        }
                        catch (Exception e)
                        {
                            Logger.getLogger(getClass()).error("Error during initialization of driver.", e);
                            UIUtils.createErrorPopup("Error", e.getMessage(), 600, 200).show();
                            return;
                        }

                    }
                    else if (key.equalsIgnoreCase("DSN"))
                    {
                        // The user has specified the DSN. Iterate through the list and find the corresponding DSN.
                        for (ISEDsnReader.DsnInfo dsn : m_dsns)
                        {
                            // DSN names are compared case-insensitively against the filtered
                            // m_dsns list, so only DSNs whose driver is supported can match.
                            if (value.equalsIgnoreCase(dsn.m_dsn))
                            {
                                try
                                {
                                    // now initialize the library, then merge the keys of the DSN's connection string
                                    // into the user's connection string
                                    intializeLibraryBasedOnDsn(dsn);
                                    StringBuilder userString = new StringBuilder(odbcConnTextField.getText());
                                    Map<String, String> dsnGeneratedMap = CommonUtils
                                            .splitConnectionString(SharedContents.dsnReader.getConnectionStringFromDsn(dsn));
                                    Map<String, String> userMap = CommonUtils.splitConnectionString(userString
                                            .toString());
                                    /*
                                     * if the user connection string by default does not contain certain keys that the
                                     * DSN connection string has then correct it.
                                     */
                                    for (String s : dsnGeneratedMap.keySet())
                                    {
                                        // Keys from the DSN's own connection string are appended
                                        // only when the user's string lacks them, so values the
                                        // user typed always win. For example, user "DSN=a;UID=u"
                                        // with DSN keys {Driver, UID, Host} becomes
                                        // "DSN=a;UID=u;Driver=...;Host=..." (plus any other
                                        // missing keys).
                                        if (!userMap.keySet().contains(s))
                                        {
                                            userString.append(";");
                                            userString.append(s);
                                            userString.append("=");
                                            userString.append(dsnGeneratedMap.get(s));
                                        }
                                    }
                                    m_connString = userString.toString();
                                    connStringVerified = true;
                                }
                                catch (Exception e)
                                {
                                    Logger.getLogger(getClass())
                                            .error("Error during initialization of selected DSN.", e);
                                    UIUtils.createErrorPopup("Error", e.getMessage(), 600, 300).show();
                                    return;
                                }
                                break;
                            }
                        }
                        // A 'DSN' key always ends the token scan. It either succeeds or returns
                        // after showing an error, so a 'Driver' key placed later in the string is
                        // never reached.
                        if (connStringVerified)
                        {
                            break;
                        }
                        // could not find DSN specified
                        Logger.getLogger(getClass()).error("Error during DSN initialization.");
                        UIUtils.createErrorPopup("Error", "Could not find the DSN specified", 600, 300).show();
                        return;
                    }
                }
                // at this point, it is possible that the connection String did not have either "DSN" or "Driver" keys
                if (!connStringVerified)
                {
                    Logger.getLogger(getClass())
                            .error("Connection String provided did not contain either 'DSN' or 'Driver' key");
                    UIUtils.createErrorPopup("Error", "Connection String must contain either the 'DSN' key "
                            + "or the 'Driver' key. ", 600, 300).show();
                    return;
                }
            }
            else
            {
                /*
                 * The DSN radio button is selected => must have initialized a driver and generated the connection
                 * String with the specified DSN
                 */
                try
                {
                    Logger.getLogger(getClass()).info("Generating connection String based on selected DSN...");
                    // The combo box items and m_dsns share indices, because populateConnElements()
                    // removes from m_dsns each DSN it does not list. A selected index of -1 makes
                    // get() fail, and that failure is reported by the catch below.
                    m_connString = SharedContents.dsnReader.getConnectionStringFromDsn(
                            m_dsns.get(dsnComboBox.getSelectionModel().getSelectedIndex())).trim();
                    Logger.getLogger(getClass()).info("Connection string generated.");
                }
                catch (Exception e1)
                {
                    Logger.getLogger(getClass()).error("DSN could not be found.", e1);
                    UIUtils.createPopup("Error: DSN could not be found", e1.toString(), 500, 150).show();
                    return;
                }
            }
        }
        else
        {
            m_connString = jdbcConnTextField.textProperty().getValue().trim();
        }

        // add the advanced properties
        Map<String, String> preConnPropsToSet = new HashMap<>();
        // Only the advanced properties rendered as input nodes are sent, each as the string value
        // read from its node.
        for (Map.Entry<AdvancedProperty, Node> prop : m_nodeRefs.entrySet())
        {
            preConnPropsToSet.put(prop.getKey().getName(),
                    SharedContents.getEnumSelectionStringValue(prop.getKey(), prop.getValue()));
        }
        // Clear current connection if there is one
        Logger.getLogger(getClass()).info("Disconnect connection before connect to new DSN.");
        try
        {
            // A failed disconnect is reported, but the connect attempt still goes ahead.
            SharedContents.disconnectDriver(); // in case of a running connection
        }
        catch (Exception e1)
        {
            Logger.getLogger(getClass()).error("Error during disconnecting.", e1);
            UIUtils.createErrorPopup("Error", "An error occurred while disconnecting current connection", 500, 150)
                    .show();
        }
        Logger.getLogger(getClass()).info("Disconnected");
        try
        {
            // set the pre-conn properties and connect with the selected connection options and check if it is valid.
            SharedContents.conn.setPreConnectionAdvancedProperties(preConnPropsToSet);
            Logger.getLogger(getClass()).info("Establishing connection ...");
            if (SharedContents.logConnString)
            {
                Logger.getLogger(getClass()).info("Connection string: " + m_connString);
            }
            SharedContents.conn.connect(m_connString);
            Logger.getLogger(getClass()).info("Connection established.");
            // if driver supports postconn props, then set `s_postConnProperties`.
            SharedContents.s_postConnProperties.addAll(SharedContents.generateAdvancedProperties(
                    SharedContents.conn.getPostConnectionAdvancedProperties(), true));

            if (SharedContents.conn.isODBCConnection())
            {
                // The default sample count is only applied for ODBC connections.
                SharedContents.s_samplingCount.set(SharedContents.conn.getDefaultSampleCount());
            }
            // add the table ids.
            SharedContents.s_tableList.addAll(SharedContents.conn.getTableInfo());

            /*
             * if this connection dialog was started only from the SamplingWizard, then set the action listener for the
             * 'connect' button to set the scene. Otherwise, close the connection dialog.
             */
            if (m_theWizard != null)
            {
                SampleTabContents.getInstance().setStyleForWizard(true);
                // set the scene to be the Table Selection screen.
                m_theWizard.setScreen("TableSelectionScreen");
            }
            else
            {
                // replace the schema map with the active one of the live connection, upgrading it if needed.
                if (SharedContents.replaceSchemaMap)
                {
                    // The driver's schema map version is compared with the map's version. A result
                    // of 0 means the map is used as is. A negative result means the map is newer
                    // than the driver supports, and the attempt fails. A positive result means the
                    // map is upgraded.
                    SMSchemaMap smToSet = SharedContents.conn.getActiveSchemaMap();
                    String schemaMapVersion = smToSet.getDataSourceVersioning();
                    Integer compareResult;
                    try
                    {
                        compareResult = SharedContents.versionCompare(SharedContents.conn.getDriverSMVersion(),
                                schemaMapVersion);
                    }
                    catch (Exception e)
                    {
                        Logger.getLogger(UIUtils.class).warn("DataSourceSMVersion is not valid: " + e.getMessage());
                        // An unparsable version is treated like an older map, so the upgrade path
                        // is tried.
                        compareResult = 1;
                    }

                    if (0 == compareResult)
                    {
                        SharedContents.schemaMap = smToSet;
                        Logger.getLogger(getClass()).info("Schema map is replaced.");
                    }
                    else if (0 > compareResult)
                    {
                        String errorMsg = String.format("SchemaMap version is not supported: %s", schemaMapVersion);
                        throw new Exception(errorMsg);
                    }
                    else
                    {
                        try
                        {
                            SharedContents.schemaMap = SharedContents.conn.upgradeSM(smToSet);
                            Logger.getLogger(getClass()).info("Schema map is replaced and upgraded successfully.");
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            // A failed upgrade keeps the previous schema map, and the dialog still
                            // closes.
                            UIUtils.createErrorPopup("Error", e.getMessage(), 500, 150).show();
                        }
                    }
                }

                // get the Scene that is associated w/ the event, and then its window, then close.
                Node source = (Node) event.getSource();
                Stage stage = (Stage) source.getScene().getWindow();
                // A close request is fired rather than calling stage.close(), so the window's
                // close-request handlers run.
                stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST));
                // close -- have to do it this way because from main screen, this is a dialog, so ActionEvent fired is
                // not a WindowEvent. Have to fire an event ourselves!
                DesignViewTabContents.getInstance().updateConnStatus();
                // This refresh happens after the close request, so the main window shows the state
                // of the new connection.
                MenuBarItems.getInstance().updateConnectMenuItem(SharedContents.conn.isCurrentlyConnected());
            }
        }
        catch (Exception e)
        {
            Logger.getLogger(getClass()).error("Error during connection attempt.", e);
            UIUtils.createErrorPopup("Error", e.getMessage(), 600, 200).show();
        }
    }

    /**
     * The method that will be executed when the cancel button action is handled.
     * 
     * @param event
     *            The ActionEvent that fires the cancel button action.
     */
    @FXML
    protected void handleCancelButtonAction(
            ActionEvent event
    )
    {
        try
        {
            Logger.getLogger(getClass()).info(Loggers.logUserAction("Clicked 'Cancel' button in connection dialog"));
            /*
             * Check if a connection to a DSN/connection string was successful, even though it may be closed after this
             * method. The point is if this ConnectionScreen has been brought about by the main workflow (via the top
             * menu) and not the SamplingWizard, then don't do anything except return (i.e. Cancel).
             */
            if (m_theWizard != null)
            {
                // Clearing the DSN selection and the flag resets the wizard's ODBC state. In
                // main-workflow mode, the driver is disconnected instead.
                if (SharedContents.conn.isODBCConnection() && dsnComboBox.getSelectionModel().getSelectedIndex() != -1)
                {
                    dsnComboBox.getSelectionModel().clearSelection();
                    SharedContents.s_dsnSelected.set(false);
                }
                m_theWizard.close(event);
            }
            else
            {
                SharedContents.disconnectDriver();
                // get the Scene that is associated w/ the event, and then its window, then close.
                Node source = (Node) event.getSource();
                Stage stage = (Stage) source.getScene().getWindow();
                stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST));
            }
        }
        catch (Exception e)
        {
            Logger.getLogger(getClass()).error("Error during canceling.", e);
            UIUtils.createErrorPopup("Error", "An error occurred while closing the connection dialog", 500, 150).show();
        }
    }

    /**
     * This handler is used by the DSN combo box. Any selection in it therefore uninitializes the
     * native library first, then
     * reinitializes it from the selected DSN, or closes the connection if no DSN is selected.
     */
    EventHandler<ActionEvent> selectEvent = new EventHandler<ActionEvent>()
    {
        @Override
        public void handle(
                ActionEvent event
        )
        {
            SharedContents.conn.uninitializeNativeLibrary();
            if (dsnComboBox.getSelectionModel().getSelectedIndex() == -1)
            {
                SharedContents.conn.close();
            }
            else
            {
                /*
                 * a DSN has been selected, set the driver path based on the selected DSN
                 */
                try
                {
                    intializeLibraryBasedOnDsn(m_dsns.get(dsnComboBox.getSelectionModel().getSelectedIndex()));
                    enableConnectBtn();
                }
                catch (Exception e)
                {
                    // On failure, the flag, the button and the library are all reset, so Connect
                    // cannot be used with a half-initialized driver.
                    SharedContents.s_dsnSelected.set(false);
                    connectButton.setDisable(true);
                    SharedContents.conn.uninitializeNativeLibrary();
                    Logger.getLogger(getClass()).error("Error during DSN initialization.", e);
                    UIUtils.createErrorPopup("Error", e.getMessage(), 500, 150).show();
                }
            }
        }
    };

    /**
     * This is a helper method to generate the corresponding connection string based on a DSN and then get the path to
     * the driver.
     * 
     * @param dsn
     *            The selected DsnInfo.
     * @throws Exception
     *             If a null pointer is passed in, or if something goes wrong during the generation of the connection
     *             String.
     */
    private void intializeLibraryBasedOnDsn(
            ISEDsnReader.DsnInfo dsn
    ) throws Exception
    {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
        String connString = SharedContents.dsnReader.getConnectionStringFromDsn(dsn);
        Map<String, String> kvMap = CommonUtils.splitConnectionString(connString);
        String driverPath = kvMap.get("Driver");
        if (driverPath != null)
        {
            SharedContents.conn.initializeNativeLibrary(driverPath);
            SharedContents.s_dsnSelected.set(true);
            return;
        }
        else
        {
            throw new Exception("Driver path could not be generated based on the selected DSN.");
        }
    }

    @SuppressWarnings({ "deprecation" })
    @FXML
    // This method is called by the FXMLLoader when initialization is complete
    private void initialize()
    {
        assert buttonHBox != null : "fx:id=\"buttonHBox\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert cancelButton != null : "fx:id=\"cancelButton\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert connGridPane != null : "fx:id=\"connGridPane\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert connMethodsToggleGroup != null : "fx:id=\"connMethodsToggleGroup\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert connStringHBox != null : "fx:id=\"connStringHBox\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert connStringLbl != null : "fx:id=\"connStringLbl\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert connStringRadioBtn != null : "fx:id=\"connStringRadioBtn\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert connectButton != null : "fx:id=\"connectButton\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert driverSpecificPane != null : "fx:id=\"driverSpecificPane\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert dsnComboBox != null : "fx:id=\"dsnComboBox\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert dsnHBox != null : "fx:id=\"dsnHBox\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert dsnRadioBtn != null : "fx:id=\"dsnRadioBtn\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert jdbcConnHBox != null : "fx:id=\"jdbcConnHBox\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert jdbcConnTextField != null : "fx:id=\"jdbcConnTextField\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert jdbcConnVBox != null : "fx:id=\"jdbcConnVBox\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert jdbcTitle != null : "fx:id=\"jdbcTitle\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert mainGridPane != null : "fx:id=\"mainGridPane\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert odbcConnTextField != null : "fx:id=\"odbcConnTextField\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert odbcConnVBox != null : "fx:id=\"odbcConnVBox\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert odbcTitle != null : "fx:id=\"odbcTitle\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert propertiesGridPane != null : "fx:id=\"propertiesGridPane\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert propertiesPane != null : "fx:id=\"propertiesPane\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert propertiesScrollPane != null : "fx:id=\"propertiesScrollPane\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        assert requiredLabel != null : "fx:id=\"requiredLabel\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";

        assert root != null : "fx:id=\"root\" was not injected: check your FXML file 'ConnectionScreen.fxml'.";
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));

        populateConnElements();

        propertiesPane.setVisible(false); 
        
        // A non-empty cached connection string locks the dialog into connection-string mode and
        // pre-fills both text fields.
        if (!SharedContents.cachedConnectionString.get().isEmpty()){
            disableConnOptions();
            odbcConnTextField.setText(SharedContents.cachedConnectionString.get());
            jdbcConnTextField.setText(SharedContents.cachedConnectionString.get());
        }

        // Later changes to the cached string are mirrored into both text fields. A non-empty value
        // locks the connection options again.
        SharedContents.cachedConnectionString.addListener(new ChangeListener<String>(){
            @Override
            public void changed(
                    ObservableValue<? extends String> observable,
                    String oldValue,
                    String newValue
            )
            {
                odbcConnTextField.setText(newValue);
                jdbcConnTextField.setText(newValue);
                if (!newValue.isEmpty()){
                    disableConnOptions();
                }
            }
        });        
        
        if (SharedContents.conn.isODBCConnection())
        {
            // add listeners
            SharedContents.s_dsnSelected.addListener(new ChangeListener<Boolean>()
            {
                @Override
                public void changed(
                        ObservableValue<? extends Boolean> observable,
                        Boolean oldValue,
                        Boolean newValue
                )
                {
                    // True means a DSN or driver was accepted, so the advanced properties are
                    // loaded for it. False means the selection is cleared and the library is
                    // released.
                    if (newValue)
                    {
                        populateAdvancedProperties();
                        generateAdvancedPropsElements();
                    }
                    else
                    {
                        dsnComboBox.getSelectionModel().clearSelection();
                        // The typed string is kept when it came from the cache.
                        if (SharedContents.cachedConnectionString.get().equals(""))
                        {
                            odbcConnTextField.clear();
                        }
                        SharedContents.conn.uninitializeNativeLibrary();
                    }
                }
            });
        }
        else
        {
            /*
             * since initialize() will only be executed when the view first loads, then depending on the connection type,
             * we will only populate either the connHBox or the propertiesPane so no need to worry about auto shrinking
             * of the root window.
             */
            populateAdvancedProperties();
            generateAdvancedPropsElements();
        }
    }

    private void disableConnOptions(){
        // In ODBC mode, selecting the toggle fires the toggle listener, which resets s_dsnSelected
        // and rechecks the Connect button.
        connMethodsToggleGroup.selectToggle(connStringRadioBtn);
        connStringRadioBtn.setDisable(true);
        dsnRadioBtn.setDisable(true);
        odbcConnTextField.setDisable(false);
        dsnComboBox.setDisable(true);

    }

    /**
     * This updates the elements for making a connection.
     */
    private void populateConnElements()
    {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
        if (SharedContents.conn.isODBCConnection())
        {
            /*
             * hide the textfield and vbox for the JDBC connection string here
             */
            jdbcTitle.setVisible(false);
            jdbcConnVBox.setVisible(false);
            // ODBC mode starts in DSN mode with Connect disabled until a DSN is chosen.
            odbcConnTextField.setDisable(true);
            dsnComboBox.setDisable(false);
            connectButton.setDisable(true);
            /*
             * populate the hbox for the ODBC connection
             */
            List<String> dsnNames = new ArrayList<>();
            /*
             * since this will only be executed for ODBC connections, populate the DSN comboBox list based on the DSNs
             * that correspond to the driver supported.
             */
            SharedContents.dsnReader.initialize("", ""); // initialize an admin handle first!
            m_dsns = SharedContents.dsnReader.listDataSources();
            final Set<String> odbcDriverNames = LiveConnectionImplLoader.getInstance().getOdbcDriverNames();
            // An iterator is used so unsupported DSNs can be removed while walking the list. The
            // names added here and the entries left in m_dsns stay in the same order, which the
            // index lookups elsewhere rely on.
            Iterator<ISEDsnReader.DsnInfo> dsnInfos = m_dsns.iterator();
            while (dsnInfos.hasNext())
            {
                ISEDsnReader.DsnInfo dsn = dsnInfos.next();
                try
                {
                    Map<String, String> connStringMap = CommonUtils.splitConnectionString(SharedContents.dsnReader
                            .getConnectionStringFromDsn(dsn));
                    String driverName = connStringMap.get("Driver");
                    boolean removeDSN = true;
                    // A DSN with no 'Driver' key, or whose driver name contains none of the
                    // supported names (case-insensitive), is dropped.
                    if (null != driverName)
                    {
                        driverName = driverName.toLowerCase();
                        for (String odbcDriverName : odbcDriverNames)
                        {
                            if (driverName.contains(odbcDriverName.toLowerCase()))
                            {
                                dsnNames.add(dsn.m_dsn);
                                removeDSN = false;
                                break;
                            }
                        }
                    }
                    if (removeDSN)
                    {
                        // remove the DSN if its driver is not one of the supported drivers
                        dsnInfos.remove();
                    }
                }
                catch (Exception e)
                {
                   // where we couldn't list the driver options.
                    Logger.getLogger(getClass()).info("An error occurred while generating the DSN list.");
                    dsnInfos.remove();
                }
            }
            dsnComboBox.setItems(FXCollections.observableArrayList(dsnNames));
            dsnComboBox.setPromptText("Please select a DSN");
            // The DSN combo box uses selectEvent, so each pick reinitializes the native library.
            dsnComboBox.setOnAction(selectEvent);
            
            // add the listeners to the toggle group and only allow one connection method to be used.
            connMethodsToggleGroup.selectedToggleProperty().addListener(new ChangeListener<Toggle>(){
                @Override
                public void changed(
                        ObservableValue<? extends Toggle> ov,
                        Toggle old_toggle,
                        Toggle new_toggle
                )
                {
                    if (new_toggle.equals(dsnRadioBtn))
                    {
                        odbcConnTextField.setDisable(true);
                        dsnComboBox.setDisable(false);
                    }
                    if (new_toggle.equals(connStringRadioBtn))
                    {
                        odbcConnTextField.setDisable(false);
                        dsnComboBox.setDisable(true);
                        dsnComboBox.getSelectionModel().clearSelection();
                    }
                    // Switching methods always invalidates the previous DSN or driver, so the user
                    // must choose again.
                    SharedContents.s_dsnSelected.set(false); // if a DSN was selected before => unset it now and prompt
                                                             // user to select again.
                    enableConnectBtn();
                }
            });
            
            // the listener for the connection string text field.
            odbcConnTextField.textProperty().addListener(new ChangeListener<String>()
            {
                @Override
                public void changed(
                        ObservableValue<? extends String> observableValue,
                        String oldValue,
                        String newValue
                )
                {
                    enableConnectBtn();
                }
            });
            
        }
        else
        {
            /*
             * hide the textfield and vbox for the ODBC connection string here
             */
            odbcTitle.setVisible(false);
            odbcConnVBox.setVisible(false);
            // add the listener for the jdbc textfield.
            jdbcConnTextField.textProperty().addListener(new ChangeListener<String>()
            {
                @Override
                public void changed(
                        ObservableValue<? extends String> observableValue,
                        String oldValue,
                        String newValue
                )
                {
                    enableConnectBtn();
                }
            });
        }

    }

    /**
     * Update the set of advanced properties to display; call after connection options have been validated.
     */
    private void populateAdvancedProperties()
    {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
        /*
         * get the full JSON string of active + inactive properties, and emulate the `s_preConnectionProperties`
         * ObservableList<AdvancedProperty>.
         */
        try
        {
            m_advancedProperties = SharedContents.generateAdvancedProperties(SharedContents.conn
                    .getPreConnectionAdvancedProperties(), false);
        }
        catch (Exception e)
        {
            Logger.getLogger(getClass()).error("Error during loading of pre-connection properties.", e);
            UIUtils.createPopup(
                    "Error",
                    "There was an error during parsing of the pre-connection properties JSON String. Please check.",
                    500, 150).show();
        }
    }

    /**
     * This method creates the key-value pairs of AdvancedProperties and corresponding input fields in the
     * propertiesGridPane. Note the grid pane will have 2 columns, with the first column being the description of
     * the property, and the second column will either be a combobox or a textfield.
     */
    private void generateAdvancedPropsElements()
    {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
        if (m_advancedProperties == null || m_advancedProperties.isEmpty())
        {
            propertiesPane.setVisible(false);
        }
        else
        {
            propertiesPane.setVisible(true);
        }
        for (Node n : m_nodeRefs.values())
        {
            final Integer row = GridPane.getRowIndex(n);
            propertiesGridPane.getChildren().removeIf(c -> row != null && row.equals(GridPane.getRowIndex(c)));
        }
        m_nodeRefs.clear();
        // New rows start after the rows already in the grid.
        int currNumRows = SharedContents.getRowCount(propertiesGridPane);

        boolean hasReqField = false; // whether there are any required properties
        for (AdvancedProperty prop : m_advancedProperties)
        {
            if (prop.isRequired())
            {
                hasReqField = true;
            }
            // Only the type name "enum" gets a combo box. Every other type is entered as free text
            // and read back as a string.
            if (prop.getType().getTypeName().equalsIgnoreCase("enum"))
            {
                // combobox with the possible enum list
                ComboBox<String> cb = new ComboBox<>();

                List<String> keys = new ArrayList<String>();
                for (Pair<String, Integer> pair : prop.getType().getEnums())
                {
                    keys.add(pair.key());
                }

                cb.setItems(FXCollections.observableArrayList(keys));
                cb.setPrefWidth(Double.MAX_VALUE);
                GridPane.setHgrow(cb, Priority.ALWAYS);
                cb.setPromptText("Please select a value");
                // Enum properties only recheck the Connect button.
                cb.setOnAction(new EventHandler<ActionEvent>()
                {
                    @Override
                    public void handle(
                            ActionEvent event
                    )
                    {
                        enableConnectBtn();
                    }
                });
                if (null != prop.getDefaultValue() && !prop.getDefaultValue().isEmpty())
                    cb.setValue(prop.getDefaultValue());
                m_nodeRefs.put(prop, cb);
                propertiesGridPane.addRow(currNumRows,
                        new Label(prop.getDisplayName() + ": " + (prop.isRequired() ? "*" : "")), cb);
            }
            else
            {
                // anything else => wrap everything up as a String when retrieving value
                TextField tf = new TextField();
                GridPane.setHgrow(tf, Priority.ALWAYS);
                tf.setPromptText("Please enter a value");
                tf.textProperty().addListener(new ChangeListener<String>()
                {
                    @Override
                    public void changed(
                            ObservableValue<? extends String> observableValue,
                            String oldValue,
                            String newValue
                    )
                    {
                        enableConnectBtn();
                    }
                });
                if (null != prop.getDefaultValue() && !prop.getDefaultValue().isEmpty())
                    tf.setText(prop.getDefaultValue());
                m_nodeRefs.put(prop, tf);
                propertiesGridPane.addRow(currNumRows,
                        new Label(prop.getDisplayName() + ": " + (prop.isRequired() ? "*" : "")), tf);
            }
            currNumRows++;
        }

        // The properties pane is collapsed when nothing in it is required, since Connect does not
        // depend on it.
        if (!hasReqField)
        {
            // if no required fields => collapse the TitledPane
            propertiesPane.setExpandedPane(null);
        }
    }

    /**
     * This will check whether the 'Connect' button should be enabled or not, given the current settings for the
     * options.
     */
    protected void enableConnectBtn()
    {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
        /*
         * check string fields
         */
        if (SharedContents.conn.isODBCConnection())
        {
            // The main connection field is checked first. Advanced properties are only checked
            // once a string or DSN is present.
            if (connMethodsToggleGroup.getSelectedToggle().equals(connStringRadioBtn)
                    && odbcConnTextField.getText().isEmpty())
            {
                connectButton.setDisable(true);
                return;
            }
            else if (connMethodsToggleGroup.getSelectedToggle().equals(dsnRadioBtn)
                    && dsnComboBox.getSelectionModel().getSelectedItem() == null)
            {
                connectButton.setDisable(true);
                return;
            }
        }
        else
        {
            if (jdbcConnTextField.getText().isEmpty())
            {
                connectButton.setDisable(true);
                return;
            }
        }
        /*
         * check dropdowns
         */
        if (m_nodeRefs.isEmpty())
        {
            // no advanced properties => enable connect button.
            connectButton.setDisable(false);
            return;
        }
        // Connect stays disabled while any required property has no selection or has empty text.
        // Optional properties never block it.
        boolean buttonDisabled = false;
        for (Map.Entry<AdvancedProperty, Node> entry : m_nodeRefs.entrySet())
        {
            if (entry.getValue() instanceof ComboBox<?>)
            {
                if (entry.getKey().isRequired()
                        && ((ComboBox<?>) entry.getValue()).getSelectionModel().getSelectedItem() == null)
                {
                    buttonDisabled = true;
                }
            }
            else
            {
                if (entry.getKey().isRequired() && ((TextField) entry.getValue()).getText().isEmpty())
                {
                    buttonDisabled = true;
                }
            }
        }
        connectButton.setDisable(buttonDisabled);
    }

    @Override
    public void setParent(
            WizardControl parent
    )
    {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
        m_theWizard = parent;

    }

}
