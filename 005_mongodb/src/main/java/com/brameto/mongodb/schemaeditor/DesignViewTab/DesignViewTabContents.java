package com.brameto.mongodb.schemaeditor.DesignViewTab;

import com.brameto.mongodb.schema.map.nodes.SMObject;
import com.brameto.mongodb.schemaeditor.Loggers;
import com.brameto.mongodb.schemaeditor.MenuBar.MenuBarItems;
import com.brameto.mongodb.schemaeditor.SharedContents;
import com.brameto.mongodb.schemaeditor.UIUtils;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.SplitPane;
import javafx.scene.control.TextField;
import javafx.scene.control.TreeView;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;

import org.apache.log4j.Logger;

public class DesignViewTabContents {

	/**Set of member variables: The three main panes and the GUI components inside them.
	* The members are kept as fields
	* of this top class for convenience and maintenance.*/
	// Singleton
	private static DesignViewTabContents instance = null;
	private final int LEFT_PANE_CONTENT_WIDTH = 240;
	// Contains left pane and right pane.
	private final SplitPane mainPane = new SplitPane();
	private final GridPane leftPane = new GridPane();
	private final GridPane rightPane = new GridPane();
	private final GridPane filterBox = new GridPane();
	private final TextField filterBox_txt = new TextField("Filter ..");
	private final Node searchIcon = SharedContents.iconSet.getSearchIcon();
	private final Button showHiddenTables_button = new Button("Exclude Hidden Tables");
	// TODO rename this variable to something simpler.
	private final TreeView<SMObject> schemaCatalogTableTree = CatalogSchemaTableTreeView.getInstance().getTree();
	private final Label connectionStatus = new Label("Not Connected");
	private final GridPane selectedSMObjectPropertiesView = SelectedSMObjectProperties.getInstance().getSelectedSMObjectProperties();


	/**Returns the one instance of this class.
	**/
	public static DesignViewTabContents getInstance() {
		// Lazy creation is not synchronized; it assumes every call comes from the JavaFX
		// application thread.
		if (instance == null){
			instance = new DesignViewTabContents();
		}
		return instance;
	}

	/**Returns the top-level component in design view tab.*/
	public SplitPane getDesignViewTabContents(){
		// The anonymous Object's enclosing method supplies the current method name for the trace
		// entry without hard-coding it.
		Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
		return mainPane;
	}

	/**Updates everything in the design view tab.*/
	// Refresh everything in design view
	public void refresh(){
		Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
		updateConnStatus();
		// Update the menu bar
		MenuBarItems.getInstance().updateConnectMenuItem(SharedContents.conn.isCurrentlyConnected());
		// Update the Left panel of design view
		CatalogSchemaTableTreeView.getInstance().refresh();
		// Update the right panel of design view
		SelectedSMObjectProperties.getInstance().update(null);
	}

	/**Updates the display for the connection status.*/
	public void updateConnStatus(){
		if(SharedContents.conn.isCurrentlyConnected()){
			connectionStatus.setText("Connected");
			connectionStatus.setGraphic(SharedContents.iconSet.getTickIcon());
		} else {
			connectionStatus.setText("Not Connected");
			connectionStatus.setGraphic(SharedContents.iconSet.getCrossIcon());
		}
	}

	/**Default constructor of the class.
	*Puts the all the GUI pieces together.*/
	private DesignViewTabContents(){
		// Add filter box to the design view left panel
		leftPane.add(filterBox,0,0);
		// Add the textbox and the search icon to the filter box, respectively.
		filterBox.add(filterBox_txt,0,0);
		// Added to the same cell as the textbox, so the icon is drawn on top of it; the right
		// alignment and margin set in initStyle keep it inside the field's right edge.
		filterBox.add(searchIcon,0,0);
		// Add the "Show Hidden Tables" button
		leftPane.add(showHiddenTables_button,0,1);
		// Add the table tree view below the button.
		leftPane.add(schemaCatalogTableTree,0,2);
		//Add the connection Status Label
		leftPane.add(connectionStatus,0,3);
		// Put the right-pane in place.
		rightPane.add(selectedSMObjectPropertiesView,0,0);
		mainPane.getItems().addAll(leftPane,rightPane);
		////////////////////////////////////
		// Set all the styles and animations
		initStyle();
		// Styling runs before event wiring; neither depends on the other, but both need the
		// components already placed.
		initEvents();
	}

	/**Assigns the styles for the GUI components.*/
	private void initStyle(){
		Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
		////////////////////////////////////
		// Style the schemaDesignPane
		////////////////////////////////////
		mainPane.setDividerPositions(0.1);
		// Style the left panel of schemaDesignPane
		// Data Table Tree View
		// Allow the Data Table Tree View to grow without bounds.
		GridPane.setVgrow(schemaCatalogTableTree, Priority.ALWAYS);
		GridPane.setHgrow(schemaCatalogTableTree, Priority.ALWAYS);
		////////////////////////////////////
		// Style items in the filter box
		////////////////////////////////////
		/// Textbox
		GridPane.setHgrow(filterBox_txt, Priority.ALWAYS);
		GridPane.setHgrow(filterBox, Priority.ALWAYS);
		/// Style the "Show Hidden Tables" button
		GridPane.setHgrow(showHiddenTables_button, Priority.NEVER);
		GridPane.setHalignment(showHiddenTables_button, HPos.CENTER);
		// Style the connectionStatus
		GridPane.setHgrow(connectionStatus, Priority.ALWAYS);
		GridPane.setHalignment(connectionStatus, HPos.CENTER);
		////////////////////////////////////
		// Style the Sub-panes of the Left Panel
		////////////////////////////////////
		// ROW -- Style the sub-panes of Left Panel. There are four rows in the grid-pane.
		leftPane.getRowConstraints().add(0, UIUtils.neverVGrow());
		leftPane.getRowConstraints().add(1, UIUtils.neverVGrow());
		leftPane.getRowConstraints().add(2, UIUtils.alwaysVGrow());
		leftPane.getRowConstraints().add(3, UIUtils.neverVGrow());
		// Add margin between all the elements of the grid.
		leftPane.setVgap(10);
		// Add margin from the borders of the Gridpane and its contents.
		leftPane.setPadding(new Insets(10));
		rightPane.setPadding(new Insets(10));
		////////////////////////////////////
		// Other Styling
		////////////////////////////////////
		// Keep the left pane's width when the window is resized.
		SplitPane.setResizableWithParent(leftPane, false);
		// Shares the same width as the filter column minimum, so the button and filter box line up
		// at 240 pixels.
		showHiddenTables_button.setMinWidth(LEFT_PANE_CONTENT_WIDTH);
		filterBox_txt.getStyleClass().add("filterBox");
		GridPane.setHalignment(searchIcon, HPos.RIGHT);
		// Right margin so that the search icon sits inside the textbox.
		GridPane.setMargin(searchIcon, new Insets(0,5,0,0));
		// Force the gridpane that has the filter box to have the same size as the textbox
		filterBox.getColumnConstraints().add(0, UIUtils.minColumnWidth(LEFT_PANE_CONTENT_WIDTH));
		///////////////////////////////////
		// Style the Connection Status
		connectionStatus.getStyleClass().add("connectionStatus");
		// Starts in the disconnected look to match the "Not Connected" label text until
		// updateConnStatus runs.
		connectionStatus.setGraphic(SharedContents.iconSet.getCrossIcon());
		connectionStatus.setMinHeight(25);
		///////////////////////////////////
		// The Selected SMObject Properties Pane
		GridPane.setVgrow(selectedSMObjectPropertiesView, Priority.ALWAYS);
	}

	/**Event handles for the design view.*/
	private void initEvents(){
		// Define the onblur method for the filter textbox.
		filterBox_txt.focusedProperty().addListener(new ChangeListener<Boolean>(){
			@Override
			public void changed(ObservableValue<? extends Boolean> observable, Boolean oldPropertyValue, Boolean newPropertyValue) {
				Logger.getLogger(getClass()).trace("filterBox_txt.focusedProperty() listener activated.");
				// True old value means focus was just lost: an empty box gets the italic
				// placeholder back. Otherwise focus was gained and the placeholder is cleared so
				// typing starts on an empty field.
				if (oldPropertyValue) {
					if(filterBox_txt.getText().equals("")){
						filterBox_txt.setText("Filter ..");
						filterBox_txt.setStyle("-fx-font-style: italic;");
					}
				}else{
					// Text that only equals the placeholder is treated as empty, so a user who
					// types exactly "Filter .." has it cleared on the next focus gain.
					if(filterBox_txt.getText().equals("Filter ..")){
						filterBox_txt.setText("");
						filterBox_txt.setStyle("-fx-font-style: normal;");
					}
				}
			}
		});
		// When the user enters a string into the filter box, call the CatalogSchemaTableTreeView.filter method.
		filterBox.setOnKeyReleased(new EventHandler<KeyEvent>(){
			@Override
			public void handle(KeyEvent e){
				Logger.getLogger(getClass()).trace("filterBox.setOnKeyReleased listener activated.");
				// The handler is on the enclosing grid, so key releases from the textbox bubble up
				// to it; while the placeholder is showing, the filter receives the placeholder
				// text.
				CatalogSchemaTableTreeView.getInstance().filter(filterBox_txt.getText());
			}
		});
		// User clicks on the "Show Hidden Tables" button, defined button action
		showHiddenTables_button.setOnAction(new EventHandler<ActionEvent>(){
			@Override
			public void handle(ActionEvent e){
				Logger.getLogger(getClass()).info(Loggers.logUserAction("Clicked '"+showHiddenTables_button.getText()+"' button"));
				// The button text is the only record of the toggle state, so the label strings
				// here and in the field initialiser must stay identical.
				if(showHiddenTables_button.getText().equals("Exclude Hidden Tables")){
					CatalogSchemaTableTreeView.getInstance().hideHiddenTables(true);
					showHiddenTables_button.setText("Include Hidden Tables");
				} else {
					CatalogSchemaTableTreeView.getInstance().hideHiddenTables(false);
					showHiddenTables_button.setText("Exclude Hidden Tables");
				}
				// Logs the state after the toggle: "Include Hidden Tables" on the button means
				// hidden tables are now excluded.
				Logger.getLogger(getClass()).info(Loggers.logUserAction("Set 'Exclude Hidden Tables' to '" + (showHiddenTables_button.getText().equals("Include Hidden Tables") ? "true'" : "false'"))) ;
			}
		});
	}

}
