// Stand-in for the B4A runtime's ButtonWrapper: a Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected Button createView(Context context) {
		// sized by the layout alone, as the designer sizes it
		Button b = new Button(context);
		b.setMinHeight(0);
		b.setMinimumHeight(0);
		b.setPadding(0, 0, 0, 0);
		return b;
	}
}
