/*
 * Builds JavaFX layout pieces and modal windows for the schema editor and runs the open and save
 * flows for schema map files. The constraint helpers each return a fresh ColumnConstraints or
 * RowConstraints object with one setting changed, ready to add to a GridPane. Opening a map is a
 * chain of steps: a file chooser, then the connection dialog loaded from FXML, then a
 * close-request handler on that dialog that parses the file, compares versions and stores the
 * result in SharedContents.schemaMap. The save prompt's Save and No buttons lead back into that
 * same open flow unless the application is exiting. Every window these methods build shares
 * SharedContents.conn, SharedContents.schemaMap and SchemaEditor.primaryStage.
 */
package com.brameto.mongodb.schemaeditor;

import com.brameto.mongodb.schema.map.nodes.SMSchemaMap;
import com.brameto.mongodb.schemamap.helper.SchemaMapDeserializer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXMLLoader;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.Clipboard;
import javafx.scene.input.ClipboardContent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;
import javafx.stage.FileChooser;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import org.apache.log4j.Logger;

/**
 * UIUtils provides utilities for creating UI elements and dialogs.
 */
public class UIUtils {

    /**
     * Creates a ColumnConstraints with percent width.
     */
    public static ColumnConstraints columnWidthByPercent(int percent) {
        // Each method logs its entry at trace level. The empty anonymous class is created inside
        // the method so that getEnclosingMethod returns that method, giving its name without
        // hard-coding it.
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        ColumnConstraints cc = new ColumnConstraints();
        // In a GridPane, a percent width makes the column take that share of the grid's width and
        // ignore its min, preferred and max widths, so 25 gives a quarter of the width.
        cc.setPercentWidth(percent);
        return cc;
    }

    /**
     * Creates a RowConstraints with percent height.
     */
    public static RowConstraints rowHeightByPercent(int percent) {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        RowConstraints rc = new RowConstraints();
        // As with the column version, the percent height overrides any min, preferred and max
        // height on this row.
        rc.setPercentHeight(percent);
        return rc;
    }

    /**
     * Creates a ColumnConstraints with min width.
     */
    public static ColumnConstraints minColumnWidth(double minWidth) {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        ColumnConstraints cc = new ColumnConstraints();
        cc.setMinWidth(minWidth);
        return cc;
    }

    /**
     * Creates a RowConstraints with min height.
     */
    public static RowConstraints minRowHeight(double minHeight) {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        RowConstraints rc = new RowConstraints();
        rc.setMinHeight(minHeight);
        return rc;
    }

    /**
     * Creates a ColumnConstraints with max width.
     */
    public static ColumnConstraints maxColumnWidth(double maxWidth) {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        ColumnConstraints cc = new ColumnConstraints();
        cc.setMaxWidth(maxWidth);
        return cc;
    }

    /**
     * Creates a RowConstraints with max height.
     */
    public static RowConstraints maxRowHeight(double maxHeight) {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        RowConstraints rc = new RowConstraints();
        rc.setMaxHeight(maxHeight);
        return rc;
    }

    /**
     * Creates a RowConstraints with always vertical grow.
     */
    public static RowConstraints alwaysVGrow() {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        RowConstraints rc = new RowConstraints();
        // Rows marked ALWAYS get the extra vertical space when the grid is taller than its content
        // needs.
        rc.setVgrow(Priority.ALWAYS);
        return rc;
    }

    /**
     * Creates a ColumnConstraints with always horizontal grow.
     */
    public static ColumnConstraints alwaysHGrow() {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        ColumnConstraints rc = new ColumnConstraints();
        rc.setHgrow(Priority.ALWAYS);
        return rc;
    }

    /**
     * Creates a RowConstraints with never vertical grow.
     */
    public static RowConstraints neverVGrow() {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        RowConstraints rc = new RowConstraints();
        // NEVER keeps the row at its preferred height even when the grid has spare room.
        rc.setVgrow(Priority.NEVER);
        return rc;
    }

    /**
     * Creates a ColumnConstraints with never horizontal grow.
     */
    public static ColumnConstraints neverHGrow() {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        ColumnConstraints rc = new ColumnConstraints();
        rc.setHgrow(Priority.NEVER);
        return rc;
    }

    /**
     * Builds an application-modal, fixed-size window holding a wrapped message above an OK button;
     * the caller must call show on the returned stage.
     */
    public static Stage createPopup(String title, String Msg, double width, double height) {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        Stage stage = new Stage();
        stage.setTitle(title);
        stage.initModality(Modality.APPLICATION_MODAL);
        stage.setResizable(false);

        GridPane grid = new GridPane();
        grid.setAlignment(Pos.CENTER);
        Button okButton = new Button("OK");
        okButton.setMinWidth(100);
        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                // Firing a close request, rather than calling close, lets any close-request
                // handler a caller attaches run first; the window then closes unless that handler
                // consumes the event.
                stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST));
            }
        });

        // A null message is replaced by a default text, so the label and the height estimate below
        // never work on null.
        Label message = new Label((null == Msg) ? "An error occurred while sampling" : Msg);
        grid.add(message, 0, 0);
        grid.add(okButton, 0, 1);

        //Set message height based on size of message text (there are around 55 characters per
        //line and each line is 15 pixels). Allow for some padding in the final height.
        int msgHeight =  (message.getText().length() / 55 * 15) + 45;

        // The height estimate uses integer division, so a 120-character message gives 120 / 55 = 2
        // lines, 2 * 15 + 45 = 75 pixels, and any message under 55 characters gets just the
        // 45-pixel base.
        GridPane.setHalignment(message, HPos.CENTER);
        GridPane.setHalignment(okButton, HPos.CENTER);
        message.setWrapText(true);
        GridPane.setMargin(message, new Insets(20, 20, 0, 20));
        GridPane.setMargin(okButton, new Insets(20, 20, 20, 20));
        // RowConstraints built with a single height fixes row 0 at exactly msgHeight, so a long
        // message that the estimate undercounts is cut off instead of growing the row.
        grid.getRowConstraints().add(0, new RowConstraints(msgHeight));
        GridPane.setVgrow(message, Priority.ALWAYS);
        GridPane.setHgrow(message, Priority.ALWAYS);
        GridPane.setVgrow(okButton, Priority.NEVER);
        GridPane.setHgrow(okButton, Priority.NEVER);

        //Pad scene height with 70 pixels.
        Scene scene = new Scene(grid, width, ((msgHeight + 70 > height) ? msgHeight + 70 : height));
        stage.setScene(scene);
        return stage;
    }
 
    /**
     * Same layout as the message popup, but with a button that copies the error text as well as an
     * OK button. Here OK calls close directly, so close-request handlers on this stage do not run.
     * With the 150 suggested height used by the callers in this class, messages up to 109
     * characters keep the 150-pixel scene. At 110 characters the estimate reaches 75 and the scene
     * grows to 145 + 5 = 150, then higher.
     */
    public static Stage createErrorPopup(String title, String Msg, double width, double suggestedHeight) {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        Stage stage = new Stage();
        stage.setTitle(title);
        stage.initModality(Modality.APPLICATION_MODAL);
        stage.setResizable(false);

        GridPane grid = new GridPane();
        String message = (null == Msg) ? "An error occurred while sampling" : Msg;
        final Label errorMsg = new Label(message);

	
	// Same estimate as in createPopup: 2 full lines of 55 characters give 75 pixels for the
	// message row.
	int msgHeight = (errorMsg.getText().length() / 55 * 15) + 45;
        Button copyToClipboardButton = new Button("Copy error to clipboard");
        copyToClipboardButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                // get a handle on the clipboard.
                Clipboard clipboard = Clipboard.getSystemClipboard();

                // create a new string for it to hold.
                ClipboardContent content = new ClipboardContent();
                // The text is read from the label when the button is clicked and put on the system
                // clipboard as plain string content, replacing whatever it held.
                content.putString(errorMsg.getText());

                // set it as the system clipboard content.
                clipboard.setContent(content);
            }
        });
        Button okButton = new Button("OK");
        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                stage.close();
            }
        });

        HBox btnBox = new HBox();
        // The HBox keeps both buttons on one line in the second grid row, centred below the
        // message.
        btnBox.getChildren().addAll(new Node[]{copyToClipboardButton, okButton});
        grid.add(errorMsg, 0, 0);
        grid.add(btnBox, 0, 1);

        grid.setAlignment(Pos.CENTER);
        btnBox.setAlignment(Pos.CENTER);

        GridPane.setMargin(errorMsg, new Insets(20, 20, 0, 20));
        HBox.setMargin(copyToClipboardButton, new Insets(20, 20, 20, 20));
        HBox.setMargin(okButton, new Insets(20, 20, 20, 20));
        GridPane.setHalignment(errorMsg, HPos.CENTER);
        copyToClipboardButton.setMinWidth(200);
        okButton.setMinWidth(100);

        // Fixes row 0 at the estimated message height, as in createPopup.
        grid.getRowConstraints().add(0, new RowConstraints(msgHeight));
        errorMsg.setWrapText(true);
        GridPane.setVgrow(errorMsg, Priority.ALWAYS);
        GridPane.setHgrow(errorMsg, Priority.ALWAYS);
        GridPane.setVgrow(btnBox, Priority.NEVER);
        GridPane.setHgrow(btnBox, Priority.ALWAYS);

        //Pad scene height with 70 pixels.
        Scene scene = new Scene(grid, width, ((msgHeight + 70 > suggestedHeight) ? msgHeight + 70 : suggestedHeight));
        stage.setScene(scene);
        return stage;
    }

    /**
     * Wraps a caller-supplied pane in a centred grid inside a modal, non-resizable window of
     * exactly the given size; no buttons are added, so closing is left to the pane or the window
     * frame.
     */
    public static Stage createPopup(String title, Pane content, double width, double height) {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        Stage stage = new Stage();
        stage.setTitle(title);
        stage.initModality(Modality.APPLICATION_MODAL);
        stage.setResizable(false);

        GridPane grid = new GridPane();
        grid.getChildren().add(content);
        grid.setAlignment(Pos.CENTER);
      
        Scene scene = new Scene(grid, width, height);
        stage.setScene(scene);
        return stage;
    }

    /**
     * Loads the connection screen layout from an FXML resource found relative to the SchemaEditor
     * class. It places that layout in a modal stage whose minimum size is 820 by 620 pixels, with
     * an 800 by 600 initial scene.
     */
    public static Stage createConnectionDialog() {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        AnchorPane connectDialog = null;
        FXMLLoader loader = new FXMLLoader(SchemaEditor.class.getResource("samplingwizard/ConnectionScreen.fxml"));

        try {
            // The FXML root is an AnchorPane. Any controller it names is created by the loader,
            // not by this method.
            connectDialog = loader.load();
        } catch (IOException e) {
            // A load failure is logged and reported in an error popup; connectDialog stays null.
            Logger.getLogger(SharedContents.class).error(
                "An error occurred while creating the connection dialog.",
                e);
            createErrorPopup("Error", "An error occurred while creating the connection dialog.", 500, 150).show();
        }

        //Create popup for the connection dialog.
        Stage stage = new Stage();
        stage.setMinHeight(620);
        stage.setMinWidth(820);
        stage.setTitle("Connect to a Data Source");
        stage.initModality(Modality.APPLICATION_MODAL);
        Scene scene = new Scene(connectDialog, 800, 600);
        stage.setScene(scene);
        return stage;
    }

    /**
     * Lets the user pick a schema map file, then opens the connection dialog. The file is only
     * read once that dialog gets a close request. in_isStartup chooses how the main window is
     * updated after a successful load.
     */
    public static void showOpenSchemaMapDialog(boolean in_isStartup) {
        final boolean isStartup = in_isStartup;
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        FileChooser fc = new FileChooser();
        fc.setTitle("Choose A Schema Map File");
        fc.getExtensionFilters().add(new FileChooser.ExtensionFilter("JSON", "*.json"));
        fc.getExtensionFilters().add(new FileChooser.ExtensionFilter("All Files", "*.*"));

        // The dialog is owned by the primary stage. Null means the user cancelled, and then the
        // method does nothing.
        File schemaMapFile = fc.showOpenDialog(SchemaEditor.primaryStage);

        //Connect to source and validate schema map
        if (null != schemaMapFile) {
            final String absPath = schemaMapFile.getAbsolutePath();
            try {
                Logger.getLogger(UIUtils.class).info("Schema map selected: " + schemaMapFile.toString());
                // The outer try covers only building and showing the connection dialog. Parse and
                // version errors are handled inside the close-request handler, after this method
                // has returned.
                Stage connDialog = createConnectionDialog();

                connDialog.setOnCloseRequest(new EventHandler<WindowEvent>() {
                    @Override
                    public void handle(WindowEvent we) {
                        // If no connection is open when the dialog closes, the file is ignored and
                        // the current schema map is left unchanged.
                        if (SharedContents.conn.isCurrentlyConnected()) {
                            SMSchemaMap schemaMap = null;
                            try {
                                // The extension picks the parser: paths ending in ".json" are read
                                // whole and deserialized, and any other file is handed to the
                                // connection's own parser by path.
                                if (absPath.endsWith(".json")) {
                                    byte[] schemaMapJSON = Files.readAllBytes(Paths.get(absPath));
                                    schemaMap = SchemaMapDeserializer.deserializeSchemaMap(schemaMapJSON);
                                } else {
                                    schemaMap = SharedContents.conn.parseSpecialSM(absPath);
                                }
                                // A null map is thrown as an exception so that it takes the same
                                // error popup and early return as a parse failure.
                                if (null == schemaMap) {
                                    throw new Exception();
                                }
                            } catch (Exception ex) {
                                //Return with an error if the schema map could not be parsed
                                UIUtils.createErrorPopup("Error", "Driver schema map parsing failed.", 500, 150).show();
                                return;
                            }

                            String schemaMapVersion = schemaMap.getDataSourceVersioning();

                            Integer compareResult = null;

                            try {
                                // The driver's schema map version is compared with the version
                                // stored in the file, and the sign of the result picks one of
                                // three branches below.
                                compareResult = SharedContents.versionCompare(SharedContents.conn.getDriverSMVersion(), schemaMapVersion);
                            } catch (Exception e) {
                                //In the case that either driver version is not properly formatted.
                                Logger.getLogger(UIUtils.class).warn("DataSourceSMVersion is not valid: " + e.getMessage());
                                // A version string that cannot be compared is logged and treated
                                // like a positive result, so the map goes to the upgrade branch.
                                compareResult = 1;
                            }

                            // Zero means the versions match, and the map is stored as parsed.
                            if (0 == compareResult) {
                                SharedContents.schemaMap = schemaMap ;
                                Logger.getLogger(UIUtils.class).info("Schema map loaded successfully.");
                                // At startup the design tab is selected and the main grid switches
                                // to the main view; on a later load the existing view is only
                                // refreshed.
                                if(isStartup) {
                                    MainView.getInstance().selectDesignTab();
                                    MainGridPane.getInstance().updateToMainView();
                                } else {
                                    MainView.getInstance().refresh();
                                }
                            } else if (0 > compareResult) {
                                //The schema map is not supported by the connection module.
                                String errorMsg = String.format("SchemaMap version is not supported: %s", schemaMapVersion);
                                // A negative result leaves the current schema map unchanged and
                                // shows the file's version in the error.
                                UIUtils.createErrorPopup("Error", errorMsg, 500, 150).show();
                            } else {
                                try{
                                    // A positive result stores the map only after the connection
                                    // upgrades it; if the upgrade throws, the previous map stays
                                    // in place.
                                    SharedContents.schemaMap = SharedContents.conn.upgradeSM(schemaMap);
                                    Logger.getLogger(UIUtils.class).info("Schema map upgraded successfully.");
                                    if(isStartup) {
                                        MainView.getInstance().selectDesignTab();
                                        MainGridPane.getInstance().updateToMainView();
                                    } else {
                                        MainView.getInstance().refresh();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // If the exception has no message, createErrorPopup
                                    // substitutes its default text.
                                    UIUtils.createErrorPopup("Error", e.getMessage(), 500, 150).show();
                                }
                            }
                        }
                    }
                });
                connDialog.show();
                Logger.getLogger(UIUtils.class).info("Connection dialog opened.");
            } catch (Exception ex) {
                Logger.getLogger(UIUtils.class).error("An error occurred while deserializing schema map.", ex);
                createErrorPopup(
                    "Error",
                    "The schema definition file is either corrupt or not a valid schema definition file. \n" +
                    "Please select a valid file.",
                    500,
                    150).show();
            }
        }
    }

    /**
     * Shows a save dialog owned by the primary stage and returns the chosen file, or null if the
     * user cancels.
     */
    public static File showSaveSchemaMapDialog() {
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));
        FileChooser fc = new FileChooser();
        fc.setTitle("Save Schema Map to ...");
        fc.getExtensionFilters().add(new FileChooser.ExtensionFilter("JSON", "*.json"));
        fc.getExtensionFilters().add(new FileChooser.ExtensionFilter("All Files", "*.*"));

        File schemaMapFile = fc.showSaveDialog(SchemaEditor.primaryStage);

        return schemaMapFile;
    }

    /**
     * Builds a modal prompt with Save, No and Cancel buttons that decide what happens to the
     * current schema map before exiting or opening another one. The caller must show the returned
     * stage.
     */
    public static Stage createPromptForSavingDialog(String promptMsg, boolean exitApp) {
        // exitApp is copied into a final local so the button handlers below can read it.
        final boolean exit = exitApp;
        Logger.getLogger(UIUtils.class).trace(
            Loggers.logMethodEntry(new Object() {}.getClass().
                getEnclosingMethod().getName()));

        Stage stage = new Stage();
        final Stage pStage = stage;
        stage.setTitle("Save Schema Map");
        stage.initModality(Modality.APPLICATION_MODAL);
        stage.setResizable(false);

        GridPane grid = new GridPane();
        Label prompt = new Label(promptMsg);

        Button save = new Button("Save");
        save.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                try {
                    // Validation runs before the file chooser, so an invalid map is reported
                    // without asking for a file. The exception message is shown in a popup and the
                    // prompt stays open.
                    CommonUtils.validateSchemaMap(SharedContents.schemaMap);
                    File fileToSave = UIUtils.showSaveSchemaMapDialog();
                    // The prompt closes only after the save returns without an exception. When not
                    // exiting, the open flow starts with isStartup false, so a newly loaded map
                    // refreshes the main view.
                    CommonUtils.saveSchemaMap(fileToSave, exit);
                    pStage.close();
                    if (!exit) {
                        UIUtils.showOpenSchemaMapDialog(false);
                    }
                } catch (Exception ex) {
                    UIUtils.createPopup("Invalid Schema Map", ex.getMessage(), 500, 150).show();
                }
            }
        });

        Button noSave = new Button("No");
        noSave.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                pStage.close();
                if (exit) {
                    // Native resources are released before the primary stage is closed, so they
                    // are freed while the main window still exists.
                    CommonUtils.closeNativeResources();
                    SchemaEditor.primaryStage.close();
                } else {
                    //User does not intend to exit the application. Load a schema map.
                    UIUtils.showOpenSchemaMapDialog(false);
                }
            }
        });

        Button cancel = new Button("Cancel");
        cancel.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                // Cancel closes only the prompt and leaves the schema map, the main window and any
                // pending exit untouched.
                pStage.close();
            }
        });

        grid.setAlignment(Pos.CENTER);
        save.setMinWidth(100);
        noSave.setMinWidth(100);
        cancel.setMinWidth(100);
        HBox btnBox = new HBox();
        btnBox.getChildren().addAll(new Node[]{save, noSave, cancel});
        btnBox.setAlignment(Pos.CENTER);

        prompt.setWrapText(true);
        GridPane.setHalignment(prompt, HPos.CENTER);
        GridPane.setMargin(prompt, new Insets(0, 20, 0, 20));
        HBox.setMargin(save, new Insets(20, 20, 20, 20));
        HBox.setMargin(noSave, new Insets(20, 20, 20, 20));
        HBox.setMargin(cancel, new Insets(20, 20, 20, 20));
        // The single column is fixed at 500 pixels to match the scene width, and row 0 is fixed at
        // 80 pixels. Long prompts wrap inside that box, and text beyond it is cut off.
        grid.getColumnConstraints().add(new ColumnConstraints(500));
        grid.getRowConstraints().add(0, new RowConstraints(80));
        GridPane.setVgrow(prompt, Priority.ALWAYS);
        GridPane.setHgrow(prompt, Priority.ALWAYS);
        GridPane.setVgrow(btnBox, Priority.NEVER);
        GridPane.setHgrow(btnBox, Priority.ALWAYS);

        grid.add(prompt, 0, 0);
        grid.add(btnBox, 0, 1);
        Scene scene = new Scene(grid, 500, 150);
        stage.setScene(scene);
        return stage;
    }
}
