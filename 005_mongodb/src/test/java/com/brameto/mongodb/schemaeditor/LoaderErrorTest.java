/*
 * Starts the editor with false, checks the main window's title and that its Create New and Modify
 * Local Schema Definition buttons exist, then fires Create New and expects a window titled Error
 * that carries the properties-file message; Gui is stopped once, after the class.
 */
package com.brameto.mongodb.schemaeditor;

import static com.brameto.mongodb.schemaeditor.Gui.fx;
import static com.brameto.mongodb.schemaeditor.Gui.labeled;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.stage.Stage;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The editor as it runs here: the start screen shows, and a connection route takes the loader's error path. */
class LoaderErrorTest {

    @AfterAll
    static void stop() {
        Gui.stop();
    }

    @Test
    void startScreenThenCreateNewShowsTheLoadersErrorPopup() throws Exception {
        Gui.startEditor(false);
        Stage main = SchemaEditor.primaryStage;
        assertEquals("Schema Editor", fx(main::getTitle));
        Button createNew = fx(() -> labeled(main.getScene().getRoot(), Button.class, "Create New"));
        assertNotNull(fx(() -> labeled(main.getScene().getRoot(), Button.class, "Modify Local Schema Definition")));

        // The button is fired through later, while every check goes through fx, whose result the
        // test reads; the window the click opens is then fetched by its title.
        Gui.later(createNew::fire);
        Stage error = Gui.window("Error");
        assertNotNull(fx(() -> labeled(error.getScene().getRoot(), Label.class,
                "An error occurred loading the properties file.")));
    }
}
