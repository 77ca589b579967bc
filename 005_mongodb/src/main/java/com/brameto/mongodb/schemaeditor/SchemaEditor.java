/*
 * Starts the JavaFX window for editing a schema map. main hands control to launch, which calls
 * start with the primary stage. start stores that stage in a static field, logs the runtime
 * environment and builds a scene that stacks the main grid under the menu bar. It then adds a
 * close guard tied to the shared save flag, copies an optional connection string argument into
 * shared state, and shows the window.
 */
package com.brameto.mongodb.schemaeditor;

import static com.brameto.mongodb.schemaeditor.SchemaEditorConstants.SCHEMA_EDITOR_HEIGHT;
import static com.brameto.mongodb.schemaeditor.SchemaEditorConstants.SCHEMA_EDITOR_MIN_HEIGHT;
import static com.brameto.mongodb.schemaeditor.SchemaEditorConstants.SCHEMA_EDITOR_MIN_WIDTH;
import static com.brameto.mongodb.schemaeditor.SchemaEditorConstants.SCHEMA_EDITOR_NAME;
import static com.brameto.mongodb.schemaeditor.SchemaEditorConstants.SCHEMA_EDITOR_WIDTH;

import com.brameto.mongodb.schemaeditor.MenuBar.MenuBarItems;

import java.util.Map;

import javafx.application.Application;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import org.apache.log4j.Logger;

/*****************************************************************
 * The MongoDB ODBC Schema Editor creates a Schema Map file
 * which can be used to override the default Mapping information.
 ****************************************************************/
public class SchemaEditor extends Application
{
    /**
     * Assigned as the first step of start, so it stays null until launch has reached start; code
     * that reads it must run after that.
     */
    public static Stage primaryStage;

    @Override
    public void start(Stage primaryStage)
    {
        SchemaEditor.primaryStage = primaryStage;

        Logger.getLogger(getClass()).info(Loggers.logAppStart());
        Logger.getLogger(getClass()).info("Java Version: " + System.getProperty("java.version"));
        Logger.getLogger(getClass()).info("OS: " + System.getProperty("os.name"));
        Logger.getLogger(getClass()).info("OS Arch: " + System.getProperty("os.arch"));

        StackPane root = new StackPane();
        // A StackPane paints its children in the order they were added, so the menu bar added
        // after the main grid is drawn on top of it; top-left alignment pins both to the corner
        // instead of centring them.
        root.setAlignment(Pos.TOP_LEFT);

        // create a JavaFX scene
        Scene scene = new Scene(root, SCHEMA_EDITOR_WIDTH, SCHEMA_EDITOR_HEIGHT);

        // load the style sheet for this JavaFX scene
        String css = SchemaEditor.class.getResource("css/stylesheet.css").toExternalForm();
        scene.getStylesheets().add(css);

        // add the JavaFX scene graph root nodes JavaFX scene root
        root.getChildren().addAll(new Node[] { MainGridPane.getInstance().getMainGridPane(), MenuBarItems.getInstance().getMenuBar() });

        primaryStage.setTitle(SCHEMA_EDITOR_NAME);
        primaryStage.setScene(scene);
        primaryStage.setMinHeight(SCHEMA_EDITOR_MIN_HEIGHT);
        primaryStage.setMinWidth(SCHEMA_EDITOR_MIN_WIDTH);
        primaryStage.setOnCloseRequest(new EventHandler<WindowEvent>()
        {
            @Override
            public void handle(WindowEvent e)
            {
                // While unsaved work is flagged, consuming the event cancels the close and the
                // save prompt takes over; when the flag is false the event passes through and the
                // window closes.
                if (SharedContents.promptForSave == true)
                {
                    /*
                     * keep the stage from closing and ask
                     * the user whether to save the schema map
                     */
                    e.consume();

                    // show the prompt
                    UIUtils.createPromptForSavingDialog("Save schema map?", true).show();
                }
            }
        });

        Parameters params = getParameters();
        // Only --name=value launch arguments appear here; for example --connString=abc yields the
        // key connString mapped to abc.
        Map<String, String> paramMap = params.getNamed();
        if (paramMap != null)
        {
            String connectionString = paramMap.get("connString");
            if (connectionString != null)
            {
                Logger.getLogger(getClass()).info("Connection string provided when launching schema editor ...");
                SharedContents.cachedConnectionString.set(connectionString);
            }
        }

        // Shown last, so the close guard and any cached connection string are in place before the
        // user can act.
        primaryStage.show();
    }

    public static void main(String[] args)
    {
        launch(args);
    }
}
