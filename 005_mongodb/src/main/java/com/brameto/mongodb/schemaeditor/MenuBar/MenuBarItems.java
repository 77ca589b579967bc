/*
 * Builds the editor's single menu bar, with File and Help menus, and wires each item to a handler
 * that acts on the shared state in SharedContents: the current schema map, the connection, and the
 * save and logging flags. getInstance creates the one instance on its first call; the constructor
 * fills the menus and then installs every handler through initEvents. Save and Publish both
 * validate the schema map before acting. Publish may first open a connection dialog and put off
 * the publish until that dialog closes with a live connection. Settings changes the root log4j
 * logger and the shared logging flags.
 */
package com.brameto.mongodb.schemaeditor.MenuBar;

import com.brameto.mongodb.schemaeditor.CommonUtils;
import com.brameto.mongodb.schemaeditor.Loggers;
import com.brameto.mongodb.schemaeditor.SchemaEditor;
import com.brameto.mongodb.schemaeditor.SharedContents;
import com.brameto.mongodb.schemaeditor.UIUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/*
 * Menu bar of the schema editor and the actions of its items.
 */
public class MenuBarItems {
    // Singleton class
    private static MenuBarItems instance = null;
    
    /**
     * Builds the instance lazily on the first call and returns that same object on every later
     * call, so the menu bar and its handlers exist only once.
     */
    public static MenuBarItems getInstance() {
        if (instance == null) {
            instance = new MenuBarItems();
        }
        return instance;
    }
    
    // Menu bar
    private final MenuBar menuBar = new MenuBar();
    // File
    private final Menu menuFile = new Menu("File");
    /**
     * The items get their labels here, but the constructor sets the order they appear in and puts
     * Exit last.
     */
    private final MenuItem menuFile_Open = new MenuItem("Open ..");
    private final MenuItem menuFile_Save = new MenuItem("Save");
    private final MenuItem menuFile_Exit = new MenuItem("Exit");
    private final MenuItem menuFile_DriverProperties = new MenuItem("Driver Properties");
    private final MenuItem menuFile_PublishSchemaMap = new MenuItem("Publish Schema Map"); 
    // Help
    private final Menu menuHelp = new Menu("Help");
    private final MenuItem menuHelp_settings = new MenuItem("Settings");
    private final MenuItem menuHelp_about = new MenuItem("About");
    
    /**
     * Returns the same bar on every call, with its handlers already installed by the time
     * getInstance returns, so the caller places it in a scene once.
     */
    public MenuBar getMenuBar() {
        return this.menuBar;
    }
    
    /*
     * Set up the menu bar and the events of its items.
     */
    private MenuBarItems() {
        // links menu items to their respective menu group
        this.menuFile.getItems().addAll(
                menuFile_Open, menuFile_Save, menuFile_DriverProperties, menuFile_PublishSchemaMap, menuFile_Exit);
        this.menuHelp.getItems().addAll(
                menuHelp_settings, menuHelp_about);
        this.menuBar.getMenus().addAll(
                menuFile, menuHelp);
        
        // the File menu starts out disabled
        this.menuFile.setDisable(true);
        
        // Field initialisers run before the constructor body, so every item already exists and
        // sits in its menu when initEvents attaches its handler.
        this.initEvents();
    }
    
    /*
     * Init the respective events for menu bar items.
     */
    private void initEvents() {
        // File
        menuFile_Open.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                // Inside an anonymous handler, this.getClass() is the anonymous class, so this
                // logger is named after it rather than after MenuBarItems; the same holds for
                // every handler below.
                Logger.getLogger(this.getClass()).info(
                        Loggers.logUserAction("Clicked on Menu Bar -> File -> Open"));
                // With unsaved changes pending, the user is asked whether to save instead of going
                // straight to the open dialog; when promptForSave is false the open dialog appears
                // directly.
                if (SharedContents.promptForSave) {
                    UIUtils.createPromptForSavingDialog(
                            "There are unsaved changes to the current schema definition. Save changes?", 
                            false).show();
                } else {
                    UIUtils.showOpenSchemaMapDialog(false);
                }
            }
        });
        menuFile_Save.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                Logger.getLogger(this.getClass()).info(
                        Loggers.logUserAction("Clicked on Menu Bar -> File -> Save"));
                // Validation runs first, so an invalid map never reaches the save dialog; any
                // exception, whether from validation, the dialog or saving, lands in the catch and
                // is shown under the title Invalid Schema Map with its message.
                try {
                    CommonUtils.validateSchemaMap(SharedContents.schemaMap);
                    File fileToSave = UIUtils.showSaveSchemaMapDialog();
                    CommonUtils.saveSchemaMap(fileToSave, false);
                } catch (Exception ex) {
                    UIUtils.createPopup("Invalid Schema Map", ex.getMessage(), 500, 150).show();
                }
            }
        });
        menuFile_Exit.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                Logger.getLogger(this.getClass()).info(
                        Loggers.logUserAction("Clicked on Menu Bar -> File -> Exit"));
                // Firing a close request on the primary stage sends Exit through whatever
                // close-request handler that stage has, the same path as closing the window
                // itself, rather than ending the program directly.
                SchemaEditor.primaryStage.fireEvent(new WindowEvent(
                        SchemaEditor.primaryStage, WindowEvent.WINDOW_CLOSE_REQUEST));
            }
        });
        menuFile_DriverProperties.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                Logger.getLogger(this.getClass()).info(
                        Loggers.logUserAction("Clicked on Menu Bar -> Connection -> Driver Properties"));
                // LinkedHashMap keeps insertion order, so the name and version rows come first and
                // the additional properties follow in their own order; an additional key equal to
                // Driver Name or Driver Version replaces that value but keeps its first position.
                Map<String, String> properties = new LinkedHashMap<>();
                // The warning appears only when the connection is ODBC and not currently
                // connected; a non-ODBC connection, or a connected ODBC one, goes on to list its
                // properties.
                if (SharedContents.conn.isODBCConnection() &&
                        !(SharedContents.conn.isODBCConnection() && SharedContents.conn.isCurrentlyConnected())) {
                    UIUtils.createPopup("Driver Properties", "Please select a driver first.", 300, 150).show();
                } else {
                    properties.put("Driver Name", SharedContents.conn.getDriverName());
                    properties.put("Driver Version", SharedContents.conn.getDriverVersion());
                    Map<String, String> additionalProperties = 
                            SharedContents.conn.getAdditionalDriverProperties();
                    // A null map of additional properties leaves just the two base rows.
                    if (additionalProperties != null) {
                        properties.putAll(additionalProperties);
                    }
                    // The popup height grows by 45 per row: the two base rows alone give 90, and
                    // three additional properties make five rows and 225.
                    GridPane grid = new GridPane();
                    int i = 0;
                    // Each entry becomes one grid row, with i counting rows from 0, the name in
                    // column 0 and the value in column 1; the 15-pixel bottom margins space the
                    // rows apart.
                    for (Map.Entry<String,String> property : properties.entrySet()) {
                        Label propertyName = new Label(property.getKey());
                        Label propertyValue = new Label(property.getValue());
                        grid.add(propertyName, 0, i);
                        grid.add(propertyValue, 1, i);
                        // set styles
                        GridPane.setMargin(propertyName, new Insets(0, 15, 15, 0));
                        GridPane.setMargin(propertyValue, new Insets(0, 0, 15, 15));
                        i++;
                    }
                    
                    // open the dialog
                    UIUtils.createPopup(
                            "Driver Properties",
                            grid,
                            350,
                            properties.size() * 45).show();
                }
            }
        });
        menuFile_PublishSchemaMap.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                Logger.getLogger(this.getClass()).info(
                        Loggers.logUserAction("Clicked on Menu Bar -> Connection -> Publish"));
                // As with Save, the schema map is validated before any connection work, so an
                // invalid map never opens the connection dialog; exceptions raised here are shown
                // as Invalid Schema Map.
                try {
                    CommonUtils.validateSchemaMap(SharedContents.schemaMap);
                    if (!SharedContents.conn.isCurrentlyConnected()) {
                        // dialog for getting connection info
                        Stage connDialog = UIUtils.createConnectionDialog();
                        // Publishing waits for the dialog's close request and runs only if the
                        // connection is live by then; closing without connecting publishes
                        // nothing. This handler runs after the outer try has finished, so it
                        // relies on publishSchemaMap catching its own errors.
                        connDialog.setOnCloseRequest(new EventHandler<WindowEvent>() {
                            @Override
                            public void handle(WindowEvent we) {
                                if (SharedContents.conn.isCurrentlyConnected()) {
                                    publishSchemaMap();
                                }
                            }
                        });
                        connDialog.show();
                        Logger.getLogger(this.getClass()).info("Connection dialog opened.");
                    } else {
                        // The connection is already live, so the map is published at once with no
                        // dialog.
                        publishSchemaMap();
                    }
                } catch (Exception ex) {
                    UIUtils.createPopup("Invalid Schema Map", ex.getMessage(), 500, 150).show();
                }
            }
        });
        // Help
        menuHelp_settings.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                Logger.getLogger(this.getClass()).info(
                        Loggers.logUserAction("Clicked on Menu Bar -> Help -> Settings"));
                GridPane grid = new GridPane();
                Label logLevel = new Label("Log level");
                // Only these four levels are offered, and the box starts on the root logger's
                // current level.
                ComboBox<Level> logLevels = new ComboBox<>();
                logLevels.getItems().addAll(
                        Level.OFF,
                        Level.ERROR,
                        Level.INFO,
                        Level.TRACE);
                logLevels.setValue(Logger.getRootLogger().getLevel());
                
                Label logConnString = new Label("Log connection string");
                final CheckBox logConnString_cb = new CheckBox();
                logConnString_cb.setSelected(SharedContents.logConnString);
                // Toggling the checkbox writes the shared flag at once, so the change holds even
                // if the dialog is closed without pressing OK; OK then writes the same value
                // again.
                logConnString_cb.setOnAction(new EventHandler<ActionEvent>() {
                    @Override
                    public void handle(ActionEvent e) {
                        SharedContents.logConnString = logConnString_cb.isSelected();
                    }
                });
                
                Label logLocation = new Label("Log location");
                final TextField logLocation_tf = new TextField();
                // The field starts from the file path of the root logger's appender named file,
                // cast to FileAppender.
                logLocation_tf.setText(
                        ((FileAppender) Logger.getRootLogger().getAppender("file")).getFile());
                logLocation_tf.setMinWidth(200);
                
                final Button okButton = new Button("OK");
                okButton.setMinWidth(150);
                okButton.setOnAction(new EventHandler<ActionEvent>() {
                    @Override
                    public void handle(ActionEvent e) {
                        // An empty path is rejected with an error popup and the dialog stays open
                        // with nothing applied; any non-empty text is accepted as it stands.
                        if (logLocation_tf.getText().equals("")) {
                            UIUtils.createErrorPopup("Error", "Log location cannot be empty.", 600, 200).show();
                        } else {
                            // sets various parameters for this editor
                            Logger.getRootLogger().setLevel(logLevels.getValue());
                            // The level, flag and location are all applied before the window is
                            // hidden and before the summary lines are logged.
                            SharedContents.logConnString = logConnString_cb.isSelected();
                            SharedContents.updateLogLocation(logLocation_tf.getText());
                            // The window is found through the OK button's own scene, because the
                            // popup stage is created inside UIUtils and not kept here.
                            okButton.getScene().getWindow().hide();
                            Logger.getLogger(this.getClass()).info("Schema Editor Settings updated: ");
                            Logger.getLogger(this.getClass()).info("---- Log Level: " + logLevels.getValue());
                            Logger.getLogger(this.getClass()).info(
                                    "---- Log Connection String: " + logConnString_cb.isSelected());
                            Logger.getLogger(this.getClass()).info("---- Log Path: " + logLocation_tf.getText());
                        }
                    }
                });
                
                // adds items to the layout
                grid.add(logLevel, 0, 0);
                grid.add(logLevels, 1, 0);
                grid.add(logConnString, 0, 1);
                grid.add(logConnString_cb, 1, 1);
                grid.add(logLocation, 0, 2);
                grid.add(logLocation_tf, 1, 2);
                // The OK button spans both columns of row 3, below the three label-and-control
                // rows, and its halignment centres it.
                grid.add(okButton, 0, 3, 2, 1);
                
                // sets layout style
                GridPane.setMargin(logLevel, new Insets(0, 20, 0, 0));
                // Each row below the first gets a 20-pixel top margin, and each label a 20-pixel
                // right margin to separate it from its control.
                GridPane.setMargin(logConnString, new Insets(20, 20, 0, 0));
                GridPane.setMargin(logConnString_cb, new Insets(20, 0, 0, 0));
                GridPane.setMargin(logLocation, new Insets(20, 20, 0, 0));
                GridPane.setMargin(logLocation_tf, new Insets(20, 0, 0, 0));
                GridPane.setMargin(okButton, new Insets(20, 0, 0, 0));
                GridPane.setHalignment(logLevel, HPos.LEFT);
                GridPane.setHalignment(logLevels, HPos.LEFT);
                GridPane.setHalignment(logConnString, HPos.LEFT);
                GridPane.setHalignment(logConnString_cb, HPos.LEFT);
                GridPane.setHalignment(logLocation, HPos.LEFT);
                GridPane.setHalignment(logLocation_tf, HPos.LEFT);
                GridPane.setHalignment(okButton, HPos.CENTER);
                
                // show the popup
                UIUtils.createPopup("Settings", grid, 500, 200).show();
            }
        });
        menuHelp_about.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                Logger.getLogger(this.getClass()).info(
                        Loggers.logUserAction("Clicked on Menu Bar -> Help -> About"));
                GridPane grid = new GridPane();
                // The logo comes from the shared icon set and later spans five rows in column 0,
                // leaving the name, version and notice stacked in column 1.
                Node simbaLogo = SharedContents.iconSet.getSimbaIcon();
                Label schemaEditorName = new Label("Schema Editor");
                Label version = new Label("Version 3.0.4");
                Label copyrightMsg = new Label("Copyright (c) 2015 Example Software Inc.\nAll rights reserved.");
                
                schemaEditorName.setFont(Font.font("Arial", FontWeight.BOLD, 22));
                version.setFont(Font.font("Arial", FontWeight.BOLD, 14));
                
                // sets styles
                GridPane.setMargin(schemaEditorName, new Insets(10, 0, 0, 0));
                GridPane.setMargin(version, new Insets(35, 0, 0, 0));
                GridPane.setMargin(copyrightMsg, new Insets(35, 0, 0, 0));
                GridPane.setMargin(simbaLogo, new Insets(0, 40, 0, 0));
                
                // adds elements to the layout
                grid.add(simbaLogo, 0, 0, 1, 5);
                grid.add(schemaEditorName, 1, 0);
                grid.add(version, 1, 1);
                grid.add(copyrightMsg, 1, 2);
                
                // show the popup
                UIUtils.createPopup("About", grid, 480, 180).show();
            }
        });
    }
    
    /*
     * Hook for updating the connect menu item; currently does nothing.
     * 
     * @param isConnected: whether successfully connected to the data source
     */
    public void updateConnectMenuItem(boolean isConnected) {
    }
    
    /*
     * Publishes the current schema map to the connected data source.
     */
    private void publishSchemaMap() {
        // The map is set as the connection's active schema map before it is published;
        // promptForSave is cleared only after publishing returns, so a failed publish leaves the
        // unsaved changes flagged.
        try {
            Logger.getLogger(this.getClass()).info("Publishing schema map...");
            SharedContents.conn.setActiveSchemaMap(SharedContents.schemaMap);
            SharedContents.conn.publishSchemaMap(SharedContents.schemaMap);
            SharedContents.promptForSave = false;
            UIUtils.createPopup(
                    "Success", 
                    "Schema map is successfully published to the data source!", 
                    600, 
                    300).show();
            Logger.getLogger(this.getClass()).info("Schema map is published to the database.");
        } catch (Exception ex) {
            // Failures are logged with their stack trace and shown to the user with the
            // exception's message; nothing is rethrown, which lets the deferred call from the
            // connection dialog's close handler run without an enclosing catch.
            Logger.getLogger(this.getClass()).error(
                    "An exception was thrown during publishing.", ex);
            UIUtils.createErrorPopup("Error", ex.getMessage(), 600, 200).show();;
        }
    }
}
