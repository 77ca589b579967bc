/*
 * Shows a small form for moving array elements into their parent: a label, a count field that
 * starts at 5, and an OK button, all built once in a shared grid. On OK, it reads the columns
 * selected in SelectedSMObjectProperties and keeps those whose primaryKey attribute is "false". It
 * passes them, with the parsed count, to CatalogSchemaTableTreeView.flatten and then hides the
 * window holding the grid. A text listener on the field rejects edits that CommonUtils.isNumeric
 * refuses.
 */
package com.brameto.mongodb.schemaeditor.DesignViewTab;

import com.brameto.mongodb.schema.map.nodes.SMColumn;
import com.brameto.mongodb.schemaeditor.CommonUtils;
import com.brameto.mongodb.schemaeditor.Loggers;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;

import org.apache.log4j.Logger;

public class FlatteningDialog{

	// This is a Singleton
	private static FlatteningDialog instance = null;
	private final GridPane grid = new GridPane();
	private final Label numberOfElementsToFlatten = new Label("Number of array elements to show in parent");
	private final TextField numberOfElementsToFlatten_txt = new TextField("5");
	private final Button okButton = new Button("OK");
	private final int width = 400;
	private final int height = 200;

	/**
	 * The first call builds the grid and attaches its handlers; later calls reuse that instance,
	 * so the handlers are attached only once.
	 */
	public static FlatteningDialog getInstance(){
		if (instance == null){
			instance = new FlatteningDialog();
		}
		return instance;
	}

	public GridPane getFlatteningDialogContents(){
		Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
		return grid;
	}

	/**
	 * Fixed sizes for whoever opens the window; they are not measured from the grid.
	 */
	public int getWidth(){
		return this.width;
	}

	public int getHeight(){
		return this.height;
	}

	/**Constructor of the class*/
	private FlatteningDialog(){
		grid.add(numberOfElementsToFlatten,0,0);
		grid.add(numberOfElementsToFlatten_txt,1,0);
		// Column span 2 and row span 1 let the button centre under both the label and the field.
		grid.add(okButton,0,1,2,1);
		initStyle();
		initEvents();
	}

	private void initStyle(){
		Logger.getLogger(getClass()).trace(Loggers.logMethodEntry(new Object(){}.getClass().getEnclosingMethod().getName()));
		GridPane.setMargin(numberOfElementsToFlatten, new Insets(0,5,0,0));
		GridPane.setMargin(numberOfElementsToFlatten_txt, new Insets(0,0,0,5));
		numberOfElementsToFlatten.setWrapText(true);
		numberOfElementsToFlatten_txt.setMaxWidth(40);
		okButton.setMinWidth(100);
		GridPane.setHalignment(numberOfElementsToFlatten_txt, HPos.LEFT);
		GridPane.setHalignment(okButton, HPos.CENTER);
		// setMargin replaces the margin set in the first line of this method, so the label ends
		// with a 20 left inset and no right inset.
		GridPane.setMargin(numberOfElementsToFlatten,new Insets(0,0,0,20));
		GridPane.setMargin(okButton,new Insets(20,0,0,0));
	}

	private void initEvents(){
		okButton.setOnAction(new EventHandler<ActionEvent>(){
			@Override
			public void handle(ActionEvent e){
				Logger.getLogger(getClass()).info(Loggers.logUserAction("Clicked 'OK' button in 'Move to Parent' dialog"));
				List<SMColumn> selectedColumns = new ArrayList<>();
				// Check if primary-key is also among the columns selected. If so, the primary-keys should NOT be moved to parent.
				for (SMColumn column : SelectedSMObjectProperties.getInstance().getselectedColumns()){
					// Any other primaryKey value is logged and skipped, not moved.
					if (column.getAttributes().get("primaryKey").equals("false")){
						selectedColumns.add(column);
					}else{
						Logger.getLogger(getClass()).info(column.getAttributes().get("dsiiName") + " is a Primary-Key column. It will not be moved to parent.");
					}
				}
				// If no non-key columns remain, the dialog closes without flattening; if the count
				// field is empty, it returns early and the dialog stays open.
				if(!selectedColumns.isEmpty()){
					if(numberOfElementsToFlatten_txt.getText().isEmpty()){
						return;
					}
					CatalogSchemaTableTreeView.getInstance().flatten(selectedColumns,Integer.parseInt(numberOfElementsToFlatten_txt.getText()));
				}
				okButton.getScene().getWindow().hide();
			}
		});
		// Only accept numeric input (or an empty field while editing).
		numberOfElementsToFlatten_txt.textProperty().addListener(new ChangeListener<String>(){
			@Override
			public void changed(ObservableValue<? extends String>observable, String oldValue, String newValue){
				Logger.getLogger(getClass()).trace("numberOfElementsToFlatten_txt.textProperty() listener activated.");
				// An empty string is let through so the user can clear the field and retype; any
				// other rejected text restores oldValue.
				if(!CommonUtils.isNumeric(newValue) && !newValue.equals("")){
					numberOfElementsToFlatten_txt.setText(oldValue);
				}
			}
		});
	}
}
