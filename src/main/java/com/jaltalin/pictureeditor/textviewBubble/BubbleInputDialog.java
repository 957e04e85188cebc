/*
 * Shows an edit box holding a text view's text above an OK button. setBubbleTextView loads the
 * text and remembers the view, and OK passes that same view and the typed text to the callback,
 * then closes. Both setters must be called before OK is tapped, since the click reads both fields
 * as they stand. ShahTest reaches the box and the button by their order: edit box first, OK
 * second.
 */
package com.jaltalin.pictureeditor.textviewBubble;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Edits the text of a bubble: show() opens it with the bubble's text, and OK hands the bubble and
 * the new text to the CompleteCallBack.
 */
public class BubbleInputDialog extends Dialog {

	public interface CompleteCallBack {
		void onComplete(View bubbleTextView, String text);
	}

	private final EditText editText;
	private TextView bubbleTextView;
	private CompleteCallBack completeCallBack;

	public BubbleInputDialog(Context context) {
		super(context);
		setTitle("Text");
		editText = new EditText(context);
		Button done = new Button(context);
		done.setText("OK");
		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				completeCallBack.onComplete(bubbleTextView, editText.getText().toString());
				dismiss();
			}
		});
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(editText);
		layout.addView(done);
		setContentView(layout);
	}

	public void setBubbleTextView(TextView bubbleTextView) {
		this.bubbleTextView = bubbleTextView;
		editText.setText(bubbleTextView.getText());
		// Puts the cursor after the last character, so typing adds to the old text instead of
		// starting before it.
		editText.setSelection(editText.length());
	}

	public void setCompleteCallBack(CompleteCallBack completeCallBack) {
		this.completeCallBack = completeCallBack;
	}
}
