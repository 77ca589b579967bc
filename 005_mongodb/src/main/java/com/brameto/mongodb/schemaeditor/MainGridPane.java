/*
 * Holds one JavaFX GridPane that starts out showing the start-up view. Calling updateToMainView
 * swaps it for the main tab pane, enables every menu, sets the connect menu item from the current
 * connection state and refreshes shared enums.
 */
package com.brameto.mongodb.schemaeditor;

import com.brameto.mongodb.schemaeditor.MenuBar.MenuBarItems;
import com.brameto.mongodb.schemaeditor.StartUpView.StartUpView;

import javafx.scene.control.Menu;
import javafx.scene.control.TabPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;

import org.apache.log4j.Logger;

public class MainGridPane {
    private static MainGridPane instance = null;
    private final GridPane grid = new GridPane();

    /**
     * Created lazily on first call; later calls return the same instance, so every caller shares
     * one grid.
     */
    public static MainGridPane getInstance() {
        if (instance == null) {
            instance = new MainGridPane();
        }
        return instance;
    }

    /**
     * @return mainGridPane grid
     */
    public GridPane getMainGridPane() {
        // The anonymous object's enclosing method yields the current method's name for the trace
        // message, here "getMainGridPane".
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        return grid;
    }

    /**
     * Update mainGridPane to MainView.
     */
    public void updateToMainView() {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        // Clearing first removes the start-up view so the main view alone fills cell 0,0.
        grid.getChildren().clear();
        
        TabPane mainView = MainView.getInstance().getMainView();
        GridPane.setVgrow(mainView, Priority.ALWAYS);
        GridPane.setHgrow(mainView, Priority.ALWAYS);
        grid.add(mainView, 0, 0);

        // enable Menus
        for (Menu menu : MenuBarItems.getInstance().getMenuBar().getMenus()) {
            menu.setDisable(false);
        }
        
        // update MenuBar for disabled components
        MenuBarItems.getInstance().updateConnectMenuItem(SharedContents.conn.isCurrentlyConnected());
        SharedContents.updateEnums();
    
        Logger.getLogger(getClass()).trace(Loggers.logMethodTerminate(new Object() {}.getClass().getEnclosingMethod().getName()));
    }

    private MainGridPane() {
        grid.add(StartUpView.getInstance().getStartUpView(), 0, 0);
        GridPane.setVgrow(grid, Priority.ALWAYS);
        initStyle();
    }

    private void initStyle() {
        Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        grid.getStyleClass().add("mainGridPane");
    }
}
