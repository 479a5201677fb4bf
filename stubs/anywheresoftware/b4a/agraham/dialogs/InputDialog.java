// Stand-in for the B4A Dialogs library's InputDialog and FileDialog: modal dialogs that return the
// DialogResponse of the button pressed.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;
import java.util.Collections;

public class InputDialog {
	private int inputType = InputType.TYPE_CLASS_TEXT;
	private String input = "";

	public void setInputType(int type) {
		inputType = type;
	}

	public void setInput(String text) {
		input = text;
	}

	public String getInput() {
		return input;
	}

	/** A text field of the input type, prefilled with Input; Input then holds what was entered. */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
		EditText field = new EditText(ba.context);
		field.setInputType(inputType);
		field.setText(input);
		int[] result = {Common.DialogResponse.CANCEL};
		// The icon argument is never used, so no bitmap appears beside the title, unlike the
		// Dialogs library, where a non-null Icon is drawn near the dialog's title.
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setView(field);
		Msgbox.setButtons(b, positive, cancel, negative, result);
		int r = Msgbox.showAndWait(b.create(), result);
		input = field.getText().toString();
		return r;
	}

	/** Lists the files of FilePath whose names end with the filter, above a name field. */
	public static class FileDialog {
		public int TextColor = Common.Colors.Black;
		private boolean fastScroll;
		private String filePath = "";
		private String fileFilter = "";
		private String chosenName = "";

		public void setFastScroll(boolean fast) {
			fastScroll = fast;
		}

		public void setFilePath(String path) {
			filePath = path;
		}

		public String getFilePath() {
			return filePath;
		}

		public void setFileFilter(String filter) {
			fileFilter = filter;
		}

		public void setChosenName(String name) {
			chosenName = name;
		}

		public String getChosenName() {
			return chosenName;
		}

		public int Show(CharSequence title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			final EditText name = new EditText(ba.context);
			name.setText(chosenName);
			ArrayList<String> files = new ArrayList<String>();
			String[] all = new java.io.File(filePath).list();
			for (int i = 0; all != null && i < all.length; i++) {
				if (all[i].endsWith(fileFilter))
					files.add(all[i]);
			}
			Collections.sort(files);
			ListView list = new ListView(ba.context);
			list.setFastScrollEnabled(fastScroll);
			list.setAdapter(new ArrayAdapter<String>(ba.context, android.R.layout.simple_list_item_1, files) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					TextView v = (TextView) super.getView(position, convertView, parent);
					v.setTextColor(TextColor);
					return v;
				}
			});
			// A click only copies the entry's name into the field, and FilePath never changes,
			// unlike the Dialogs library, whose FileDialog lets the user move into folders and
			// updates FilePath.
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					name.setText((String) parent.getItemAtPosition(position));
				}
			});
			LinearLayout box = new LinearLayout(ba.context);
			box.setOrientation(LinearLayout.VERTICAL);
			box.addView(name);
			box.addView(list);
			int[] result = {Common.DialogResponse.CANCEL};
			// As in Show above, the icon argument is ignored here, whereas the library draws a
			// non-null Icon beside the title.
			AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setView(box);
			Msgbox.setButtons(b, positive, cancel, negative, result);
			int r = Msgbox.showAndWait(b.create(), result);
			chosenName = name.getText().toString();
			return r;
		}
	}
}
