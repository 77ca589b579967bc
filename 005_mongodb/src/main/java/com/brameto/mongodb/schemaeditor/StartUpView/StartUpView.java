/*
 * Builds a single shared start screen: a root grid with three side-by-side panels, each with a
 * header, a description and a button, for starting a new schema definition, opening a local file,
 * or opening one stored in the database. The constructor places the nodes, then `initStyle`
 * applies CSS classes and layout constraints, and `initEvents` wires the buttons. Each button
 * handler sets `SharedContents.replaceSchemaMap` before opening a wizard stage, a file dialog or a
 * connection dialog. The database path checks the shared connection and schema map when that
 * dialog is asked to close, then either shows the main view or offers sampling. Callers reach the
 * root node through `getInstance().getStartUpView()`.
 */
package com.brameto.mongodb.schemaeditor.StartUpView;

import com.brameto.mongodb.schemaeditor.Loggers;
import com.brameto.mongodb.schemaeditor.MainGridPane;
import com.brameto.mongodb.schemaeditor.MainView;
import com.brameto.mongodb.schemaeditor.SharedContents;
import com.brameto.mongodb.schemaeditor.UIUtils;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;
import javafx.scene.text.TextAlignment;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import org.apache.log4j.Logger;

public class StartUpView {
	
	/**
	 * Filled on the first `getInstance` call and reused afterwards, so the nodes and their
	 * handlers are built only once.
	 */
	private static StartUpView instance = null;
	/**
	 * Root node returned by `getStartUpView`, holding the three panels in columns 0, 1 and 2 of
	 * row 0.
	 */
	private final GridPane grid = new GridPane();

	private final GridPane grid_NewSchemaMap = new GridPane();
	private final Label newSchemaMapHeader = new Label("Create A New Schema Definition");
	private final Label newSchemaMapDescription = new Label("Create a new schema definition using data sampling to map the structure of data in a NoSQL data source so that it can be queried via SQL. Schema definitions can then be saved as a local file or stored centrally within the NoSQL database itself.");
	private final Button createNewBtn = new Button("Create New");
	
	private final GridPane grid_ModifySchemaMap = new GridPane();
	private final Label modifySchemaMapHeader = new Label("Modify A Local Schema Definition File");
	private final Label modifySchemaMapDescription = new Label("Open a previously saved schema definition file for further editing. Updates can be saved as a file or stored centrally within the NoSQL database itself.");
	private final Button modifyExistingBtn = new Button("Modify Local Schema Definition");
	
	private final GridPane grid_ModifyDatabaseSchemaMap = new GridPane();
	private final Label modifyDatabaseSchemaMapHeader = new Label("Modify An Existing Schema Definition In The Database");
	private final Label modifyDatabaseSchemaMapDescription = new Label("Open a previously saved schema definition from a NoSQL database for further editing. Updates can be saved as a file or stored centrally within the NoSQL database itself. If no previous schema definition exists, a new schema definition is created.");
	private final Button modifyDatabaseExistingBtn = new Button("Modify Database Schema Definition");
	
	
	/**
	 * Private, so only `getInstance` builds the view; children are added first, then styled, then
	 * given handlers.
	 */
	private StartUpView() {

		// Each panel uses the same span pattern, six columns wide: header on rows 0 to 4,
		// description on rows 5 to 13, button on rows 14 to 16.
		grid_NewSchemaMap.add(newSchemaMapHeader, 0, 0, 6, 5);
		grid_NewSchemaMap.add(newSchemaMapDescription, 0, 5, 6, 9);
		grid_NewSchemaMap.add(createNewBtn, 0, 14, 6, 3);
		
		grid_ModifySchemaMap.add(modifySchemaMapHeader, 0, 0, 6, 5);
		grid_ModifySchemaMap.add(modifySchemaMapDescription, 0, 5, 6, 9);
		grid_ModifySchemaMap.add(modifyExistingBtn, 0, 14, 6, 3);
		
		grid_ModifyDatabaseSchemaMap.add(modifyDatabaseSchemaMapHeader, 0, 0, 6, 5);
		grid_ModifyDatabaseSchemaMap.add(modifyDatabaseSchemaMapDescription, 0, 5, 6, 9);
		grid_ModifyDatabaseSchemaMap.add(modifyDatabaseExistingBtn, 0, 14, 6, 3);
		
		grid.add(grid_NewSchemaMap, 0, 0);
		grid.add(grid_ModifySchemaMap, 1, 0);
		grid.add(grid_ModifyDatabaseSchemaMap, 2, 0);
		
		initStyle();
		initEvents();
	}

	private void initStyle() {
		// The anonymous class's enclosing method yields the name "initStyle" for the trace entry
		// without hard-coding it.
		Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
		grid.getStyleClass().add("grid_StartUpView");
		// Three 33 percent columns, 99 percent in total, one per panel.
		grid.getColumnConstraints().addAll(UIUtils.columnWidthByPercent(33), UIUtils.columnWidthByPercent(33), UIUtils.columnWidthByPercent(33));
		// This grow priority only matters when the root grid is itself placed inside a GridPane
		// parent.
		GridPane.setVgrow(grid, Priority.ALWAYS);
		
		grid_NewSchemaMap.getStyleClass().add("grid_StartUpView_SubGrid");
		GridPane.setVgrow(grid_NewSchemaMap, Priority.ALWAYS);
		// Rows split 25, 50 and 25 percent of the panel height.
		grid_NewSchemaMap.getRowConstraints().addAll(UIUtils.rowHeightByPercent(25), UIUtils.rowHeightByPercent(50), UIUtils.rowHeightByPercent(25));
		
		newSchemaMapHeader.setWrapText(true);
		newSchemaMapHeader.setTextAlignment(TextAlignment.CENTER);
		GridPane.setHalignment(newSchemaMapHeader, HPos.CENTER);
		newSchemaMapHeader.getStyleClass().add("grid_StartUpView_Header");
		
		GridPane.setValignment(newSchemaMapDescription, VPos.TOP);
		newSchemaMapDescription.setWrapText(true);
		newSchemaMapDescription.getStyleClass().add("grid_StartUpView_Description");
		
		// A 200 pixel minimum keeps the button from shrinking with narrow columns.
		createNewBtn.setMinWidth(200);
		GridPane.setHalignment(createNewBtn, HPos.CENTER);
		createNewBtn.getStyleClass().add("grid_StartUpView_Btn");
		
		// Insets run top, right, bottom, left: this panel gets 30 on its left and 15 elsewhere,
		// while the other two use 15/30/15/15 and 15/30/15/0.
		GridPane.setMargin(grid_NewSchemaMap, new Insets(15, 15, 15, 30));
		
		grid_ModifySchemaMap.getStyleClass().add("grid_StartUpView_SubGrid");
		GridPane.setVgrow(grid_ModifySchemaMap, Priority.ALWAYS);
		grid_ModifySchemaMap.getRowConstraints().addAll(UIUtils.rowHeightByPercent(25), UIUtils.rowHeightByPercent(50), UIUtils.rowHeightByPercent(25));
		
		modifySchemaMapHeader.setWrapText(true);
		modifySchemaMapHeader.setTextAlignment(TextAlignment.CENTER);
		GridPane.setHalignment(modifySchemaMapHeader, HPos.CENTER);
		modifySchemaMapHeader.getStyleClass().add("grid_StartUpView_Header");
		
		GridPane.setValignment(modifySchemaMapDescription, VPos.TOP);
		modifySchemaMapDescription.setWrapText(true);
		modifySchemaMapDescription.getStyleClass().add("grid_StartUpView_Description");
		
		modifyExistingBtn.setMinWidth(200);
		GridPane.setHalignment(modifyExistingBtn, HPos.CENTER);
		modifyExistingBtn.getStyleClass().add("grid_StartUpView_Btn");
		
		GridPane.setMargin(grid_ModifySchemaMap, new Insets(15, 30, 15, 15));
		
		grid_ModifyDatabaseSchemaMap.getStyleClass().add("grid_StartUpView_SubGrid");
		grid_ModifyDatabaseSchemaMap.getRowConstraints().addAll(UIUtils.rowHeightByPercent(25), UIUtils.rowHeightByPercent(50), UIUtils.rowHeightByPercent(25));
		
		modifyDatabaseSchemaMapHeader.setWrapText(true);
		modifyDatabaseSchemaMapHeader.setTextAlignment(TextAlignment.CENTER);
		GridPane.setHalignment(modifyDatabaseSchemaMapHeader, HPos.CENTER);
		modifyDatabaseSchemaMapHeader.getStyleClass().add("grid_StartUpView_Header");
		
		GridPane.setValignment(modifyDatabaseSchemaMapDescription, VPos.TOP);
		modifyDatabaseSchemaMapDescription.setWrapText(true);
		modifyDatabaseSchemaMapDescription.getStyleClass().add("grid_StartUpView_Description");
		
		modifyDatabaseExistingBtn.setMinWidth(200);
		GridPane.setHalignment(modifyDatabaseExistingBtn, HPos.CENTER);
		modifyDatabaseExistingBtn.getStyleClass().add("grid_StartUpView_Btn");
		
		GridPane.setMargin(grid_ModifyDatabaseSchemaMap, new Insets(15, 30, 15, 0));
	
	}
	
    /**
     * Every handler sets the shared `replaceSchemaMap` flag before opening its dialog, so whatever
     * that dialog reaches sees the chosen mode.
     */
    private void initEvents() {

        // Create new schema map
        createNewBtn.setOnAction(new EventHandler<ActionEvent>() {
            @Override public void handle(ActionEvent e) {
            	 Logger.getLogger(getClass()).info(Loggers.logUserAction("Clicked on 'Create New' button"));
            	 // True here and on the database path; only the local file path sets it false.
            	 SharedContents.replaceSchemaMap = true;
        			
				// Opens the wizard page keyed "ConnectionScreen" and makes the returned stage
				// resizable before showing it.
				Stage stage = SharedContents.wizard.open("ConnectionScreen");
				stage.setResizable(true);
				stage.show();
				Logger.getLogger(getClass()).info("Connection dialog opened.");
            }
        });
        
        modifyExistingBtn.setOnAction(new EventHandler<ActionEvent>() {
            @Override public void handle(ActionEvent e) {
            	 // The flag is cleared before the open dialog appears, so a map loaded from file
            	 // is used in modify mode.
            	 Logger.getLogger(getClass()).info(Loggers.logUserAction("Clicked on 'Modify Local Schema Map' button"));
            	 SharedContents.replaceSchemaMap = false;
            	
            	 UIUtils.showOpenSchemaMapDialog(true);
            	 
            }
        });
        
        modifyDatabaseExistingBtn.setOnAction(new EventHandler<ActionEvent>() {
            @Override public void handle(ActionEvent e) {
            	Logger.getLogger(getClass()).info(Loggers.logUserAction("Clicked on 'Modify Database Schema Map' button"));
            	SharedContents.replaceSchemaMap = true;
            	// The close handler has to be registered before the dialog is shown so it is in
            	// place for the first close request.
            	Stage connDialog = UIUtils.createConnectionDialog();
            	
            	// Add closing handler to connection dialog (check for connection and default map)
    		    connDialog.setOnCloseRequest(new EventHandler<WindowEvent>(){
    				@Override
    				public void handle(WindowEvent we) {
    					// Runs on close requests from the window system; a programmatic
    					// `Stage.close()` does not fire it. If there is no connection, nothing
    					// happens and the start screen stays.
    					if (SharedContents.conn.isCurrentlyConnected()) {
							// The map counts as absent only when catalogs, schemas and tables are
							// all empty; any one non-empty list sends the user to the design tab
							// instead.
							if (SharedContents.schemaMap.getCatalogs().isEmpty() && SharedContents.schemaMap.getSchemas().isEmpty() && SharedContents.schemaMap.getTables().isEmpty()) {
								
								Logger.getLogger(getClass()).info("Connected to database but a schema map does not exist");
				    			
				    			// Builds a small popup with a message row and a right-aligned
				    			// button row offering Sample or Cancel.
				    			GridPane grid = new GridPane();
				    			
				    			Label errorMsg = new Label("No schema map found on database! Sample to create a schema map.");
				    			ScrollPane errorMsgPane = new ScrollPane();
				    			errorMsgPane.setContent(errorMsg);
				    			grid.add(errorMsg, 0, 0);

				    			HBox btnBox = new HBox();
				    			
				    			Button createButton = new Button("Sample");
				    			createButton.setOnAction(new EventHandler<ActionEvent>() {
				    				@Override public void handle(ActionEvent btnEvent) {
				    					Logger.getLogger(getClass()).info("Clicked on 'Sample' Button");
				    					// Selects the sampling tab first, then swaps the main grid
				    					// to the main view so it opens on that tab.
				    					MainView.getInstance().selectSampleTab();
				    					MainGridPane.getInstance().updateToMainView();	
				    					// The clicked button's scene window is the popup stage, so
				    					// only the popup closes.
				    					Node source = (Node) btnEvent.getSource();
				    					Stage stage  = (Stage) source.getScene().getWindow();
				    					stage.close();
				    				}
				    			});
				    			
				    			Button cancelButton = new Button("Cancel");
				    			cancelButton.setOnAction(new EventHandler<ActionEvent>() {
				    				@Override public void handle(ActionEvent btnEvent) {
				    					Logger.getLogger(getClass()).info("Clicked on 'Cancel' button");
				    					try {
											// A failed disconnect is logged and shown in an error
											// popup, but the message is still logged and the popup
											// still closes afterwards.
											SharedContents.disconnectDriver();
										} catch (Exception e1) {
											Logger.getLogger(getClass()).error("Error during canceling.", e1);
											UIUtils.createErrorPopup("Error", "An error occurred while closing the connection dialog", 500.0, 150.0).show();
										}
				    					Logger.getLogger(getClass()).info("Disconnected");
				    					
				    					Node source = (Node) btnEvent.getSource();
				    					Stage stage  = (Stage) source.getScene().getWindow();
				    					stage.close();
				    				}
				    			});
				    			
				    			btnBox.getChildren().addAll(createButton, cancelButton);
				    			grid.add(btnBox , 0, 1);
				    			
				    			grid.setAlignment(Pos.CENTER);
				    			// A 480 pixel column fits inside the 500 pixel wide popup; row 0
				    			// is fixed at 80 pixels for the message.
				    			grid.getColumnConstraints().add(new ColumnConstraints(480));
				    			// Inserting at index 0 makes this constraint apply to the message
				    			// row.
				    			grid.getRowConstraints().add(0, new RowConstraints(80));
				    			
				    			createButton.setMinWidth(100);
				    			cancelButton.setMinWidth(100);
				    			
				    			// Top margin 20 separates the buttons from the message; left
				    			// margin 20 spaces them apart.
				    			HBox.setMargin(createButton, new Insets(20, 0, 0, 20));
				    			HBox.setMargin(cancelButton, new Insets(20, 0, 0, 20));
				    			
				    			btnBox.setAlignment(Pos.BOTTOM_RIGHT);			    			
				    			
				    			// Specify the resizing of the message pane and button box
				    			GridPane.setVgrow(errorMsgPane, Priority.ALWAYS);
				    			GridPane.setHgrow(errorMsgPane, Priority.ALWAYS);
				    			GridPane.setVgrow(btnBox, Priority.NEVER);
				    			GridPane.setHgrow(btnBox, Priority.ALWAYS);
				    			
				    			// Popup title, content grid, then width 500 and height 150 as
				    			// passed to `createPopup`.
				    			UIUtils.createPopup("No Active Schema Map", grid, 500.0, 150.0).show();
							}
							else {
								// An existing map opens the design tab directly, then the main
								// view replaces the start screen.
								MainView.getInstance().selectDesignTab();
								MainGridPane.getInstance().updateToMainView();
							}
						}
    				}
    			});
            	
            	connDialog.show();
            	Logger.getLogger(getClass()).info("Connection dialog opened.");
            }
        });
    }
    
	/**
	 * Creates the view on the first call and returns that same instance afterwards.
	 */
	public static StartUpView getInstance() {
		if (instance == null) {
			instance = new StartUpView();
		}

		return instance;
	}

	/**
	 * Always the same grid instance; as a JavaFX node, it can sit in only one parent at a time.
	 */
	public GridPane getStartUpView() {
		Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
		
		return grid;
	}

}
