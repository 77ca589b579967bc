package com.brameto.mongodb.schemaeditor.samplingwizard;

import com.brameto.mongodb.liveconnection.api.Pair;
import com.brameto.mongodb.liveconnection.api.TableInfo;
import com.brameto.mongodb.schemaeditor.DesignViewTab.DesignViewTabContents;
import com.brameto.mongodb.schemaeditor.Loggers;
import com.brameto.mongodb.schemaeditor.MainGridPane;
import com.brameto.mongodb.schemaeditor.MainView;
import com.brameto.mongodb.schemaeditor.SchemaEditor;
import com.brameto.mongodb.schemaeditor.SharedContents;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.StackPane;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import org.apache.log4j.Logger;

/**
 * Responsible for loading and switching different views as a singleton object.
 * Methods:
 * WizardControl - singleton to indicate only one dialog can be opened at a time
 * addScreen - add a display to the hashmap database of views by association to a unique name ID
 * getScreen - retrieves the display associated with the input's ID
 * loadScreen - loads a display from the file resource and associates it to the input's ID
 * setScreen - displays the view according to the ID
 * close - closes the AnchorPane window and disconnect
 * open - add a scene containing the appropriate view to a new stage; sets to a modal dialog
 * performSample - schema sampling methods called from TableSelectionScreenController; sets views to ProgressScreen
 */
public class WizardControl extends AnchorPane {
    /**
     * Only one wizard exists; all screens share this pane and its screen map.
     */
    private static WizardControl s_instance;
    private Map<String, Node> m_screens = new HashMap<>();
    /**
     * When true, the close request fired after sampling leaves the driver connected; open resets
     * it to false.
     */
    private boolean stayConnected = false;

    /**
     * Not thread safe; it is expected to be called on the JavaFX application thread. All four
     * screens are loaded the first time it is called.
     */
    public static WizardControl getInstance() {
        if (s_instance == null) {
            s_instance = new WizardControl();
            s_instance.loadScreen("ConnectionScreen", "samplingwizard/ConnectionScreen.fxml");
            s_instance.loadScreen("TableSelectionScreen", "samplingwizard/TableSelectionScreen.fxml");
            s_instance.loadScreen("ProgressScreen", "samplingwizard/ProgressScreen.fxml");
            s_instance.loadScreen("TableErrorsScreen", "samplingwizard/TableErrorsScreen.fxml");
        }
        return s_instance;
    }

    private WizardControl() {

    }

    /**
     * Adds a scene to the hashmap database according to the input name A given
     * name can only be assigned to one view
     */
    public void addScreen(String name, Node screen) {
        Logger.getLogger(this.getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        // A later screen added with the same name replaces the earlier one.
        m_screens.put(name, screen);
    }

    /**
     * Retrieves a scene (view) associated with the name from the hashmap
     * database
     */
    @SuppressWarnings("unused")
    public Node getScreen(String name) {
        Logger.getLogger(this.getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        return m_screens.get(name);
    }

    /** Loads the view and returns whether successful or failed to load **/
    public boolean loadScreen(String name, String resource) {
        Logger.getLogger(this.getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        try {
            // Loads each view - name param is the view specific name
            // Loads view to get view controllers
            FXMLLoader location = new FXMLLoader(SchemaEditor.class.getResource(resource));
            Parent loadScreen = location.load();
            // Zero anchors on every side make the screen fill the whole wizard pane as it is
            // resized.
            AnchorPane.setBottomAnchor(loadScreen, 0.0);
            AnchorPane.setTopAnchor(loadScreen, 0.0);
            AnchorPane.setLeftAnchor(loadScreen, 0.0);
            AnchorPane.setRightAnchor(loadScreen, 0.0);
            IScreen screenCtrl = ((IScreen) location.getController());
            screenCtrl.setParent(this);
            addScreen(name, loadScreen);
            return true;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return false;
        }
    }

    /**
     * Called to set a particular display (view) according to the input name
     */
    @SuppressWarnings("unused")
    public boolean setScreen(String name) {
        Logger.getLogger(this.getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        // Only one screen is shown at a time: any current child is removed before the new one is
        // added.
        if (m_screens.get(name) != null) {
            if (!getChildren().isEmpty()) {
                getChildren().clear();
                getChildren().add(m_screens.get(name));
            } else {
                getChildren().add(m_screens.get(name));
            }
            return true;
        } else {
            System.out.println("The screen hasn't been loaded!");
            return false;
        }
    }

    /**
     * Runs the schema sample - called if "Sample" button pressed
     * 
     * @param launchedFromWizard
     *            - lets us differ our reaction to errors depending on if the
     *            user knows how to handle them
     */
    public void performSample(boolean launchedFromWizard) throws Exception {
        Logger.getLogger(this.getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        // The progress screen is shown before any properties are sent, so it stays visible while
        // sampling runs.
        setScreen("ProgressScreen");

        // Start preparing the properties required for sampling.
        // Start with post connection advanced properties.
        Map<String, String> postConnPropsToSet = new HashMap<String, String>();
        // Each property value comes from its UI node through getEnumSelectionStringValue; the
        // property name is the map key, so two properties with the same name keep only the last
        // value.
        for (Map.Entry<AdvancedProperty, Node> prop : SharedContents.s_postConnPropertyNodes.entrySet()) {
            postConnPropsToSet.put(prop.getKey().getName(),
                    SharedContents.getEnumSelectionStringValue(prop.getKey(), prop.getValue()));
        }

        // Set the advanced properties before sampling tables.
        SharedContents.conn.setPostConnectionAdvancedProperties(postConnPropsToSet);

        // Set up the table-specific property map.
        Map<TableInfo, Map<String, String>> propertyMap = new HashMap<TableInfo, Map<String, String>>();
        for (Map.Entry<TableInfo, List<Pair<AdvancedProperty, Node>>> entry : SharedContents.s_perTablePropertyNodes
                .entrySet()) {
            Map<String, String> propsForThisTable = new HashMap<String, String>();
            for (Pair<AdvancedProperty, Node> tablePropertyNodes : entry.getValue()) {
                propsForThisTable.put(tablePropertyNodes.key().getName(),
                        SharedContents.getEnumSelectionStringValue(tablePropertyNodes.key(), tablePropertyNodes.value()));
            }
            propertyMap.put(entry.getKey(), propsForThisTable);
        }
        // Set the table-specific properties before sampling.
        SharedContents.conn.setTableSpecificProperties(propertyMap);

        // Earlier errors are cleared so an old message is not shown for this run.
        SharedContents.s_tableErrors.set("");
        Logger.getLogger(getClass()).info("Sampling Method: " + SharedContents.s_samplingMethod);
        Logger.getLogger(getClass()).info("Step Count: " + SharedContents.s_stepCount.get());
        Logger.getLogger(getClass()).info("Sampling Count: " + SharedContents.s_samplingCount.get());
        try {
            SharedContents.s_result = SharedContents.conn.sample(SharedContents.s_tablesSelected,
                    SharedContents.s_samplingCount.get(), SharedContents.s_stepCount.get(),
                    SharedContents.s_samplingMethod);
        } catch (Exception e) {
            // When not started from the wizard, the dialog is closed while keeping the connection,
            // and the error is passed up to the caller.
            if (!launchedFromWizard) {
                // Close the dialog and throw this exception up to the caller.
                Node source = getScreen("ProgressScreen");
                Stage stage = (Stage) source.getScene().getWindow();
                stayConnected = true;
                // This run's sample threw, so there is no result of this run to log.
                Logger.getLogger(getClass()).info("Sampling failed.");
                stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST));
                throw new Exception(e);
            } else {
                SharedContents.s_tableErrors.set(e.getMessage());
                setScreen("TableErrorsScreen");
                // No new sample result is available, so keep the error screen.
                return;
            }
        }
        SharedContents.s_tableErrors.set(SharedContents.s_result.getErrorTablesAsString());
        // Tables count as sampled and get merged only when no table failed; any error leaves the
        // schema map unchanged.
        if (SharedContents.s_result.getErrorTables().isEmpty()) {
            SharedContents.s_tablesSampled.addAll(SharedContents.s_tablesSelected);
            // Merge the tables returned with the current schema map
            if (SharedContents.schemaMap == null) {
                Logger.getLogger(getClass()).info("Setting null SchemaMap to the sample result.");
                SharedContents.schemaMap = SharedContents.conn.getActiveSchemaMap();
            } else {
                Logger.getLogger(getClass()).info("Merging the sample result into the current schema map.");
                SharedContents.s_result.mergeIntoSchemaMap(SharedContents.schemaMap);
                Logger.getLogger(getClass()).info("Schema maps merged.");
                SharedContents.conn.setActiveSchemaMap(SharedContents.schemaMap);
                DesignViewTabContents.getInstance().refresh();
            }
            // Close the dialog
            Node source = getScreen("ProgressScreen");
            Stage stage = (Stage) source.getScene().getWindow();
            // This must be set before the close event so that the close handler does not
            // disconnect.
            stayConnected = true;
            Logger.getLogger(getClass())
                    .info("Sampling finished. " + SharedContents.s_result.getSchemaMap().getTables().size()
                            + " table(s) sampled.");
            stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST));
            MainView.getInstance().refresh();
            MainView.getInstance().selectDesignTab();
            MainGridPane.getInstance().updateToMainView();
            SharedContents.promptForSave = true;
        } else {
            if (!launchedFromWizard) {
                // Close the dialog and throw this exception up to the caller.
                Node source = getScreen("ProgressScreen");
                Stage stage = (Stage) source.getScene().getWindow();
                stayConnected = true;
                Logger.getLogger(getClass())
                        .info("Sampling finished. " + SharedContents.s_result.getSchemaMap().getTables().size()
                                + " table(s) sampled.");
                stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST));
                // The error text is built from the per-table errors of this run's result.
                throw new Exception("Sampling completed with errors. \r\n"
                        + SharedContents.s_result.getErrorTablesAsString());
            } else {
                setScreen("TableErrorsScreen");
            }
        }
        Logger.getLogger(getClass())
                .trace(Loggers.logMethodTerminate(new Object() {}.getClass().getEnclosingMethod().getName()));
    }

    /**
     * Closes the AnchorPane which in turn closes the stage along with scene
     */
    @SuppressWarnings("unused")
    public void close(ActionEvent event) throws Exception {
        Logger.getLogger(this.getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        // The driver is always disconnected here; the native library is released only for ODBC
        // connections.
        SharedContents.disconnectDriver();
        if (SharedContents.conn.isODBCConnection()) {
            SharedContents.conn.uninitializeNativeLibrary();
        }
        // The stage is found from the clicked control, so the event source must be a Node in the
        // wizard's scene.
        Node source = (Node) event.getSource();
        Stage stage = (Stage) source.getScene().getWindow();
        stage.close();

    }

    /**
     * Creates a new stage with one of the wizard screens loaded
     */
    public Stage open(String screen) {
        Logger.getLogger(this.getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        setScreen(screen);
        Stage stage = new Stage();
        stage.setTitle("Sample");
        // Application-modal: the other windows of the app are blocked until this dialog closes.
        stage.initModality(Modality.APPLICATION_MODAL);
        stage.setMinHeight(620);
        stage.setMinWidth(820);
        stayConnected = false;
        stage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent we) {
                // A close by the user disconnects the driver; a close after sampling, where
                // stayConnected is true, keeps the connection.
                if (!stayConnected) {
                    try {
                        SharedContents.disconnectDriver();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        StackPane pane = new StackPane();
        // The singleton pane is put into a new StackPane, and so moved from any earlier dialog's
        // scene.
        pane.getChildren().addAll(this);
        Scene scene = new Scene(pane, 800, 600);
        stage.setScene(scene);
        return stage;
    }
}
